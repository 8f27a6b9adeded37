package com.SyneDor.SyneDor.grid.ui.drawer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.SyneDor.SyneDor.R;
import com.SyneDor.SyneDor.utils.MyCallback;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Drawer menu with four fixed entries. It keeps one highlighted row and reports every row click
 * through callback.
 */
public class DrawerListAdapter extends RecyclerView.Adapter<DrawerListAdapter.MyViewHolder> {

    // array used to fill the recycler view
    private final ArrayList<DrawerItem> items = new ArrayList<>();

    // variable to keep the selected position for drawing the items
    private int SELECTED_POSITION = 0;

    /**
     * Must be non-null, because every row click calls it, the sign-out row included.
     */
    public MyCallback<Integer> callback;

    public DrawerListAdapter(Context context, MyCallback<Integer> cb) {

        // fixed drawer entries: devices, account settings, shared devices, sign out
        items.add(new DrawerItem(R.drawable.vector_selector, context.getResources().getString(R.string.coreNavLabelsDevices), ResourcesCompat.getDrawable(context.getResources(), R.drawable.drawer_item_selector, null), context.getResources().getColor(R.color.black)));
        items.add(new DrawerItem(R.drawable.ic_accounts_settings_selector, context
                .getResources()
                .getString(R.string.coreNavLabelsAccountSettings), ResourcesCompat.getDrawable(context.getResources(), R.drawable.drawer_item_selector, null), context.getResources().getColor(R.color.black)));
        items.add(new DrawerItem(R.drawable.ic_shared_with_icon_selector, context.getResources().getString(R.string.coreNavLabelsSharedDevices), ResourcesCompat.getDrawable(context.getResources(), R.drawable.drawer_item_selector, null), context.getResources().getColor(R.color.black)));
        // Must stay at index 3, because the click handler keeps position 3 from becoming the
        // selected row.
        items.add(new DrawerItem(R.drawable.ic_log_out, context.getResources().getString(R.string.coreNavLabelsSignOut), ResourcesCompat.getDrawable(context.getResources(), R.drawable.drawer_item_selector, null), context.getResources().getColor(R.color.black)));

        // notify that the data has changed so the items get rendered
        notifyItemRangeChanged(0, items.size());
        callback = cb;
    }

    /**
     * Moves the highlight back to the devices entry (index 0) without calling callback. Every row
     * is rebound so the old highlight is cleared.
     */
    public void setDevicesItemSelected(){
        SELECTED_POSITION = 0;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view and return its view holder.
        // This view will then (after it has been filled with the view holder's
        // data) be added to and rendered in the recycler view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drawer_item_row, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Fills the specified view (including its child views) with the data
     * that is part of the drawer item that exists at 'position'
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DrawerItem item = items.get(position);
        holder.drawerItemContainer.setBackground(item.getDrawableBackground());
        // The selected state drives the background's selector drawable. The text color below
        // switches to white for the same row.
        holder.drawerItemContainer.setSelected(position == SELECTED_POSITION);
        holder.imageView.setImageResource(item.getImageId());
        // Only the first character is uppercased; the rest of the localized string is kept as it
        // is.
        holder.textView.setText(StringUtils.capitalize(item.getText()));
        holder.textView.setTextColor(position == SELECTED_POSITION ? Color.WHITE : item.getTextColor());
    }

    @Override
    public int getItemCount() {
        // since the data is an array, we simply take its size as the item count
        return items.size();
    }

    /**
     * Custom view holder class for our recycler view.
     * <p>
     * It registers its own click handling
     * and it holds references to subviews that are part of each row.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout drawerItemContainer;
        private final ImageView imageView;
        private final TextView textView;

        public MyViewHolder(View view) {

            super(view);

            // register our own on click listener
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // we get notified when one of the rows in the
                    // recycler view has been clicked, we can now find out
                    // which row was clicked by looking at our 'position'
                    int pos = getBindingAdapterPosition();

                    // Fires for every row before the highlight moves.
                    callback.callback(pos);
                    // the sign out entry (position 3) never becomes the selected item
                    if (pos != 3) {
                        SELECTED_POSITION = pos;
                        // Rebinding every row is needed because both the old and the new selected
                        // rows change appearance.
                        notifyDataSetChanged();
                    }
                }
            });

            // Child views are looked up once per holder and reused on every bind.
            drawerItemContainer = view.findViewById(R.id.drawer_item_container);
            imageView = view.findViewById(R.id.drawer_item_image);
            textView = view.findViewById(R.id.drawer_item_text);
        }
    }
}
