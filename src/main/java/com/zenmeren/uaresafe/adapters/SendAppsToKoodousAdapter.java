/*
 * Shows installed apps under one select-all header row, offsetting every app by one position. Each
 * app row's checkbox state comes from mSetSelectedApps, looked up by package name, and toggling it
 * hands the app to the select or unselect listener. The header is checked when the value
 * AnalysisFunction(26) maps from the set equals the app count, and toggling it runs the select-all
 * or unselect-all runnable. The adapter only reads the set, so callers update it and rebind to
 * change what is shown.
 */
package com.zenmeren.uaresafe.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmeren.uaresafe.AnalysisFunction;
import com.zenmeren.uaresafe.activities.SendAppsToKoodousActivitySelectAllRunnable;
import com.zenmeren.uaresafe.activities.SendAppsToKoodousActivitySelectAppConsumer;
import com.zenmeren.uaresafe.databinding.HeaderSendAppsToKoodousBinding;
import com.zenmeren.uaresafe.databinding.ItemSendAppsToKoodousBinding;
import com.zenmeren.uaresafe.model.InstalledApp;

import java.util.HashSet;
import java.util.List;

import java9.util.Optional;
import java9.util.function.Consumer;

public final class SendAppsToKoodousAdapter extends RecyclerView.Adapter {

    /**
     * Apps only, without the header; list index i is shown at adapter position i + 1.
     */
    public List mListItems;
    /**
     * Queried with package names; may be null, which shows every row and the header unchecked.
     */
    public HashSet mSetSelectedApps;

    private static final int HEADER = 0;
    private static final int ITEM = 1;

    public SendAppsToKoodousActivitySelectAppConsumer mOnItemSelectedListener;
    public SendAppsToKoodousActivitySelectAppConsumer mOnItemUnselectedListener;
    public SendAppsToKoodousActivitySelectAllRunnable mOnAllItemSelectedListener;
    public SendAppsToKoodousActivitySelectAllRunnable mOnAllItemUnselectedListener;

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, even when the list is empty.
        return position == 0 ? HEADER : ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case HEADER: {
                HeaderSendAppsToKoodousBinding binding = HeaderSendAppsToKoodousBinding.inflate(inflater, parent, false);
                holder = new SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder(binding);
                break;
            }

            // Any unknown view type falls through to an app row holder.
            default:
            case ITEM: {
                ItemSendAppsToKoodousBinding binding = ItemSendAppsToKoodousBinding.inflate(inflater, parent, false);
                holder = new SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder(binding);
                break;
            }
        }
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // The header gets -1; other positions use the hash of the package name, e.g. position 3
        // reads mListItems.get(2).
        return position == 0
                ? -1L : ((InstalledApp) mListItems.get(position - 1)).getPackageName().hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so the app items are shifted by one
        final InstalledApp item = position == 0 ? null :
                (InstalledApp) mListItems.get(position - 1);

        if (holder instanceof SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder) {
            final SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder vh = (SendAppsToKoodousAdapter$SendAppsToKoodousItemViewHolder) holder;

            // A null set gives false. Otherwise the state comes from the set and this app's
            // package name, which SendAppsToKoodousAdapterAppSupplier with id 0 supplies.
            final boolean isSelected = (Boolean) Optional.ofNullable(mSetSelectedApps)
                    .map(set -> set.contains(new SendAppsToKoodousAdapterAppSupplier(item, 0).get()))
                    .orElse(false);
            // item is non-null here because only positions above 0 get app row holders.
            final Drawable icon = item.getIcon();
            final String name = item.getName();
            final long sizeInBytes = item.getSizeInBytes();
            // Each change passes this row's app to the selected or unselected listener, depending
            // on the new checked value.
            final Consumer<Boolean> onIsSelected = isChecked -> (isChecked ? mOnItemSelectedListener : mOnItemUnselectedListener).accept(item);

            vh.mBindings.setOnCheckedChangeListener(onIsSelected);
            vh.mBindings.setSizeInBytes(sizeInBytes);
            vh.mBindings.setIsSelected(isSelected);
            vh.mBindings.setIcon(icon);
            vh.mBindings.setName(name);
        }

        if (holder instanceof SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder) {
            final SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder vh = (SendAppsToKoodousAdapter$SendAppsToKoodousHeaderViewHolder) holder;

            // A null set leaves the header unchecked. Otherwise the state comes from the set and
            // the app count, which SendAppsToKoodousAdapterValueSupplier with id 0 supplies.
            final boolean isSelected = (Boolean) Optional.ofNullable(mSetSelectedApps)
                    .map(new AnalysisFunction(26))
                    .map(size -> size.equals(new SendAppsToKoodousAdapterValueSupplier(0, mListItems).get()))
                    .orElse(false);
            // A checked header runs the select-all runnable, an unchecked one the unselect-all
            // runnable; neither receives an app.
            final Consumer<Boolean> onIsSelected = isChecked -> (isChecked ? mOnAllItemSelectedListener : mOnAllItemUnselectedListener).run();

            vh.mBindings.setOnCheckedChangeListener(onIsSelected);
            vh.mBindings.setIsSelected(isSelected);
        }
    }

    public int getItemCount() {
        // One extra row for the header, so 5 apps give 6 rows and an empty list still shows the
        // header.
        return mListItems.size() + 1;
    }
}
