/*
 * Inflates the sleep_result7 layout directly into a given parent and binds two plain views and
 * three SleepResultSubItemView children found beneath that parent. inflate requires the parent,
 * adds the inflated views to it, and then binds against the parent itself. bind can also be called
 * on its own for any view that contains the five ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSubItemView;

/**
 * Unlike the other bindings, the root held here is the parent the layout was inflated into. getRoot()
 * therefore returns that parent, not a view created by this layout.
 */
public final class SleepResultTripleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final View spacer;

    @NonNull
    public final SleepResultSubItemView firstResultItem;

    @NonNull
    public final SleepResultSubItemView secondResultItem;

    @NonNull
    public final SleepResultSubItemView thirdResultItem;

    /**
     * Only bind calls this; the three result items share a type and are passed by position, so
     * their order must match the lookups.
     */
    private SleepResultTripleBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull View spacer, @NonNull SleepResultSubItemView firstResultItem,
            @NonNull SleepResultSubItemView secondResultItem,
            @NonNull SleepResultSubItemView thirdResultItem) {
        this.rootView = rootView;
        this.divider = divider;
        this.spacer = spacer;
        this.firstResultItem = firstResultItem;
        this.secondResultItem = secondResultItem;
        this.thirdResultItem = thirdResultItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is mandatory and there is no attach flag: the layout is always added to it.
     */
    @NonNull
    public static SleepResultTripleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent, with the message parent, before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the new views to parent and returns parent, so its return
        // value is not needed.
        inflater.inflate(R.layout.sleep_result7, parent);
        // Binding the parent rather than a newly created root means the lookups run across all of
        // parent's children.
        return bind(parent);
    }

    @NonNull
    public static SleepResultTripleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is recorded before each lookup, so the exception names the first missing view.
            id = R.id.divider_view_2;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider_view_2);
            if (divider != null) {
                id = R.id.sleep_result7_spacer;
                View spacer = ViewBindings.findChildViewById(rootView, R.id.sleep_result7_spacer);
                if (spacer != null) {
                    id = R.id.first_sub_item;
                    SleepResultSubItemView firstResultItem = (SleepResultSubItemView) ViewBindings.findChildViewById(rootView, R.id.first_sub_item);
                    if (firstResultItem != null) {
                        id = R.id.second_sub_item;
                        SleepResultSubItemView secondResultItem = (SleepResultSubItemView) ViewBindings.findChildViewById(rootView, R.id.second_sub_item);
                        if (secondResultItem != null) {
                            id = R.id.sleep_result7_third_result_item;
                            SleepResultSubItemView thirdResultItem = (SleepResultSubItemView) ViewBindings.findChildViewById(rootView, R.id.sleep_result7_third_result_item);
                            if (thirdResultItem != null) {
                                // The root is not cast: any View is accepted, which matches the
                                // parent that inflate passes in.
                                return new SleepResultTripleBinding(rootView, divider, spacer, firstResultItem, secondResultItem, thirdResultItem);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
