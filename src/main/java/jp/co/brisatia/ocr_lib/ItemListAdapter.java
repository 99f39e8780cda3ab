/*
 * List adapter that renders each ItemState in the supplied list as a row. Each row has a label,
 * plus an icon and a background that reflect the item's checked flag. A row keeps its child views
 * in a ViewHolder stored as the view's tag.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

class ItemListAdapter extends ArrayAdapter {

	private LayoutInflater inflater;
	/**
	 * The same list is handed to ArrayAdapter. Every element must be an ItemState, since getView
	 * casts it.
	 */
	private List items;

	ItemListAdapter(final Context appContext, final List items) {
		super(appContext, 0, items);
		this.items = items;
		inflater = (LayoutInflater) appContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private class ViewHolder {
		TextView label;
		ImageView icon;
		RelativeLayout container;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final ItemState itemState = (ItemState) items.get(position);
		final View view;
		final ViewHolder viewHolder;
		if ((convertView != null) && (convertView.getTag() instanceof ItemState)) {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		} else {
			// Inflated with a null parent, so the row root's layout parameters are not taken from
			// the list.
			view = inflater.inflate(AppResources.LayoutIds.item_list_row, null);
			viewHolder = new ViewHolder();
			viewHolder.label = (TextView) view.findViewById(AppResources.IdConstants.item_label);
			viewHolder.icon = (ImageView) view.findViewById(AppResources.IdConstants.item_icon);
			viewHolder.container = (RelativeLayout) view.findViewById(AppResources.IdConstants.item_container);
			view.setTag(viewHolder);
		}
		// An empty or null label leaves the TextView's current text in place.
		if (!TextUtils.isEmpty(itemState.getLabel())) {
			viewHolder.label.setText(itemState.getLabel());
		}
		if (itemState.isChecked()) {
			viewHolder.container.setBackgroundResource(AppResources.DrawableIds.item_checked_background);
			viewHolder.icon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.container.setBackgroundResource(AppResources.DrawableIds.item_unchecked_background);
			// INVISIBLE keeps the icon's space, so checked and unchecked rows share one layout.
			viewHolder.icon.setVisibility(View.INVISIBLE);
		}
		return view;
	}
}
