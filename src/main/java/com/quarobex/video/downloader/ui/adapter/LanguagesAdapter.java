/*
 * Lists language rows in a RecyclerView and tracks one chosen row by its position. Binding shows
 * the mRlSelection marker only on the row at checkedPosition. A click reports the position to the
 * listener, shows the marker at once, and asks the previously chosen row to rebind so its marker
 * hides. getSelected reads the chosen model back from the current list.
 */
package com.quarobex.video.downloader.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarobex.video.downloader.R;
import com.quarobex.video.downloader.ui.interfaces.OnItemClickListener;
import com.quarobex.video.downloader.ui.model.LanguageModel;
import com.quarobex.video.downloader.util.UiUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.DataHolder> {

    /**
     * Static, so one selection is shared by every instance of this adapter and outlives any single
     * adapter; -1 means nothing is chosen.
     */
    public static int checkedPosition = -1;

    private final Context mContext;
    private List<LanguageModel> list;
    private final OnItemClickListener listener;
    private final int resource;

    public LanguagesAdapter(Context mContext, List<LanguageModel> list, OnItemClickListener listener, @LayoutRes int resource) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        this.resource = resource;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns null when nothing is chosen; otherwise the model at that index of the current list,
     * which can be a different language after setFileList swaps the list.
     */
    public LanguageModel getSelected(){
        if (checkedPosition != -1){
            return list.get(checkedPosition);
        }
        return null;
    }


    /**
     * Replaces the list and rebinds every row while leaving checkedPosition as it is.
     */
    public void setFileList(List<LanguageModel> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LanguagesAdapter.DataHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false));
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        private final TextView mTvLanguageName;
        private final TextView mTvLanguageName1;
        private final RelativeLayout mRlSelection;
        public DataHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mTvLanguageName = itemView.findViewById(R.id.mTvLanguageName);
            mTvLanguageName1 = itemView.findViewById(R.id.mTvLanguageName1);
            mRlSelection = itemView.findViewById(R.id.mRlSelection);
        }

        public void bind(LanguageModel item) {

            // With nothing chosen, every row hides its marker.
            if (checkedPosition == -1) {
                mRlSelection.setVisibility(View.GONE);
            } else {
                // Compares against getAdapterPosition, since bind receives only the item and not
                // its position.
                if (checkedPosition == getAdapterPosition()) {
                    mRlSelection.setVisibility(View.VISIBLE);
                } else {
                    mRlSelection.setVisibility(View.GONE);
                }
            }

            mTvLanguageName.setText(item.getmLanguageName());
            mTvLanguageName1.setText(item.getmLanguageName());

            itemView.setOnClickListener(this::onItemViewClick);

        }


        private void onItemViewClick(View view) {
            UiUtil.INSTANCE.clickAnimation(mContext, view);
            // The position is read when the click happens, so it matches the row's place at that
            // moment.
            listener.onItemClick(view, getAdapterPosition());
            mRlSelection.setVisibility(View.VISIBLE);

            // Clicking the already chosen row changes nothing more; otherwise the old row is
            // rebound first, hiding its marker, and only then does checkedPosition move, for
            // example from 2 to 5.
            if (checkedPosition != getAdapterPosition()) {
                notifyItemChanged(checkedPosition);
                checkedPosition = getAdapterPosition();
            }

        }
    }

}
