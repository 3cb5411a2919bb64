// Stand-in for ByRecyclerView (library not served): header rows, a state view row after them, item clicks, pull-down refresh and load-more at the last row.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ByRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_STATE = Integer.MIN_VALUE + 1;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final List<View> headers = new ArrayList<>();
    private WrapAdapter wrap;
    private View stateView;
    private boolean stateViewEnabled;
    private boolean loadMoreEnabled;
    private boolean loadMorePending;
    private boolean refreshEnabled;
    private long loadMoreDelay;
    private float downY;
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshListener refreshListener;
    private OnItemClickListener itemClickListener;

    public ByRecyclerView(Context context) {
        this(context, null);
    }

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrap != null) wrap.inner.unregisterAdapterDataObserver(wrap.observer);
        wrap = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrap);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        loadMorePending = false;
    }

    /** No more pages: load-more stays off until the data changes again. */
    public void loadMoreEnd() {
        // Only raises the pending flag; unlike the library, no end-of-list footer appears.
        loadMorePending = true;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener, long delayMillis) {
        loadMoreListener = listener;
        loadMoreDelay = delayMillis;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        changed();
    }

    public void setStateView(int layoutResId) {
        stateView = LayoutInflater.from(getContext()).inflate(layoutResId, new FrameLayout(getContext()), false);
        stateViewEnabled = true;
        changed();
    }

    public void setStateViewEnabled(boolean enabled) {
        stateViewEnabled = enabled;
        changed();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        changed();
    }

    private void changed() {
        if (wrap != null) wrap.notifyDataSetChanged();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) maybeLoadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = e.getY() - downY;
            float threshold = 60 * getResources().getDisplayMetrics().density;
            // A release more than 60dp below the press, with the list at its top, calls refresh at
            // once; unlike the library, no refresh header is drawn while pulling.
            if (pulled > threshold && refreshEnabled && refreshListener != null && !canScrollVertically(-1)) {
                loadMorePending = false;
                refreshListener.onRefresh();
            } else if (-pulled > threshold && !canScrollVertically(1)) {
                maybeLoadMore();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    private void maybeLoadMore() {
        if (!loadMoreEnabled || loadMoreListener == null || loadMorePending || wrap == null
                || wrap.showState() || wrap.inner.getItemCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)
                || ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() < wrap.getItemCount() - 1) return;
        // The flag stays raised until the inner adapter reports a change, a refresh pull or
        // setLoadMoreEnabled clears it; unlike the library, no loading footer row is shown.
        loadMorePending = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadMoreEnabled && loadMoreListener != null) loadMoreListener.onLoadMore();
            }
        }, loadMoreDelay);
    }

    private final class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                loadMorePending = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                onChanged();
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        boolean showState() {
            return stateView != null && stateViewEnabled;
        }

        /** The rows before the adapter's: the headers, then the state view while it is enabled. */
        int offset() {
            return headers.size() + (showState() ? 1 : 0);
        }

        @Override
        public int getItemCount() {
            return offset() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return TYPE_HEADER;
            return position < offset() ? TYPE_STATE : inner.getItemViewType(position - offset());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_HEADER && viewType != TYPE_STATE) return inner.onCreateViewHolder(parent, viewType);
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(box) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_HEADER || type == TYPE_STATE) {
                View view = type == TYPE_HEADER ? headers.get(position) : stateView;
                ViewGroup box = (ViewGroup) holder.itemView;
                if (view.getParent() == box) return;
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                box.removeAllViews();
                box.addView(view);
                return;
            }
            inner.onBindViewHolder(holder, position - offset());
            if (itemClickListener != null) holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getBindingAdapterPosition() - offset();
                    if (index >= 0 && itemClickListener != null) itemClickListener.onClick(v, index);
                }
            });
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
