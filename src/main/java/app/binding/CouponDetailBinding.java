/*
 * Inflates or adopts the coupon_detail layout and holds typed references to its LinearLayout root
 * and seventeen required children: one NavBar, two ImageViews, six TextViews, seven plain Views
 * and one Button. Both inflate overloads pass a detached view to bind. bind looks the children up
 * one by one and returns a binding only when all are found. The first missing id ends the lookup
 * and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Binding for the coupon detail screen. The field names are the short ones its screen reads.
 */
public final class CouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavBar g;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView s;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final View f;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView l;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  @NonNull
  public final TextView p;

  @NonNull
  public final ImageView q;

  @NonNull
  public final Button k;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order. Many share a
   * type, with seven View and six TextView, so swapping two same-typed arguments still compiles
   * but binds the wrong views.
   */
  private CouponDetailBinding(@NonNull LinearLayout rootView, @NonNull NavBar g,
      @NonNull ImageView b, @NonNull TextView m, @NonNull TextView s, @NonNull View c,
      @NonNull View d, @NonNull TextView e, @NonNull View f, @NonNull View h, @NonNull View i,
      @NonNull TextView j, @NonNull TextView l, @NonNull View n, @NonNull View o,
      @NonNull TextView p, @NonNull ImageView q, @NonNull Button k) {
    this.rootView = rootView;
    this.g = g;
    this.b = b;
    this.m = m;
    this.s = s;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
    this.l = l;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts to
    // LinearLayout; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.coupon_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order g, b, m, s, c, d, e, f, h, i, j, l, n, o, p, q, k. With both m and
    // k absent, the break at m leaves id equal to R.id.m, so the message names only m.
    missingId: {
      id = R.id.g;
      NavBar g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.c;
      // c, d, f, h, i, n and o are requested as plain View, so any view type with those ids
      // passes. Typed lookups such as m throw ClassCastException at the assignment when the id
      // belongs to a different view type.
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      View o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.k;
      // k is checked last, so a layout lacking only k runs all sixteen earlier lookups before
      // failing.
      Button k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new CouponDetailBinding((LinearLayout) rootView, g, b, m, s, c, d, e, f, h, i, j, l, n,
          o, p, q, k);
    }
    // getResourceName turns the numeric value in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
