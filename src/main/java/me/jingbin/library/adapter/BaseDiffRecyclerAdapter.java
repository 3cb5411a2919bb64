package me.jingbin.library.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用DiffUtil
 * 绑定ViewHolder
 */
public abstract class BaseDiffRecyclerAdapter<T, B extends RecyclerView.ViewHolder> extends BaseDiffByRecyclerViewAdapter<T, BaseByViewHolder<T>> {
    private int layoutId;

    protected BaseDiffRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseByViewHolder<T> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The layout given to the constructor, not the argument, is passed on, so every holder
        // built here gets that one layout.
        return new DiffViewHolder(viewGroup, this.layoutId);
    }

    protected abstract void bindItem(BaseByViewHolder<T> baseByViewHolder, T item, int position);

    private class DiffViewHolder extends BaseByViewHolder<T> {

        DiffViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<T> baseByViewHolder, T item, int position) {
            // Binding is handed to the subclass through bindItem.
            bindItem(baseByViewHolder, item, position);
        }
    }
}
