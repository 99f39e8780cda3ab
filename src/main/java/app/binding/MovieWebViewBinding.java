/*
 * Gives typed access to the movie_web_view layout. inflate builds the tree and calls bind, which
 * fetches the web view and its caption by ID and keeps them with the LinearLayout root in final
 * fields. A missing view makes bind throw NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebView;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class MovieWebViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StretchMovieWebView webView;

  @NonNull
  public final TextView caption;

  private MovieWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull StretchMovieWebView webView, @NonNull TextView caption) {
    this.rootView = rootView;
    this.webView = webView;
    this.caption = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is the addView below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.movie_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieWebViewBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // The web view is searched first, so when both views are missing the message names
    // R.id.movie_web_view_web_view.
    missingId: {
      id = R.id.movie_web_view_web_view;
      // The view under this ID must be a StretchMovieWebView, not just any web view, or the cast
      // throws ClassCastException.
      StretchMovieWebView webView = (StretchMovieWebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.movie_web_view_caption;
      TextView caption = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MovieWebViewBinding((LinearLayout) rootView, webView, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
