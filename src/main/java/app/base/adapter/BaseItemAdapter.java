package app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over one item layout: convert() fills each row through its ViewHolder, an optional header
 * row comes first, an optional footer row last, and an optional empty view stands in for an empty list (with the
 * header and the footer only when headAndEmptyEnable and footAndEmptyEnable say so). The list is the one the caller
 * hands over, seen as data, items and dataList.
 */
public abstract class BaseItemAdapter<T, K extends ViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int EMPTY_VIEW = 0x10000555;
    public static final int FOOTER_VIEW = 0x10000333;

    public List<T> data = new ArrayList<>();
    public List<T> items = data;
    public List<T> dataList = data;
    public int layoutResId;
    public ItemClickCallback itemClickListener;
    public ItemClickCallback onItemClickListener;
    public ItemClickCallback itemListener;
    public ItemChildClickCallback menuListener;
    public ItemLongClickCallback longClickListener;
    public Context context;
    public LayoutInflater inflater;
    public boolean headAndEmptyEnable;
    public LinearLayout headerLayout;
    public LinearLayout footerLayout;
    public boolean footAndEmptyEnable;
    public FrameLayout emptyLayout;
    public LoadMoreCallback loadMoreListener;
    public RecyclerView loadMoreRecyclerView;
    public boolean loading;
    public boolean loadMoreEnd;

    public BaseItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        keep(data);
    }

    /** The adapter works on the list it is handed (not a copy), so that a caller's own changes show on notify. */
    private void keep(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        items = data;
        dataList = data;
    }

    public BaseItemAdapter(List<T> data) {
        this(0, data);
    }

    public BaseItemAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public abstract void convert(K helper, T item);

    public void setNewData(List<T> list) {
        loading = false;
        loadMoreEnd = false;
        keep(list);
        notifyDataSetChanged();
    }

    public void setData(List<T> list) {
        setNewData(list);
    }

    public void setItems(List<T> list) {
        setNewData(list);
    }

    public void setNewItems(List<T> list) {
        setNewData(list);
    }

    public void addData(Collection<? extends T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void appendData(Collection<? extends T> list) {
        addData(list);
    }

    /** Asks the listener for the next page each time the last row is shown, until loadMoreEnd(). */
    public void setLoadMoreListener(LoadMoreCallback listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
        loading = false;
        loadMoreEnd = false;
    }

    public void setOnLoadMoreListener(LoadMoreCallback listener, RecyclerView recyclerView) {
        setLoadMoreListener(listener, recyclerView);
    }

    /** The page asked for has come (its rows added): the next one may be asked for. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There are no more pages: the listener is not asked again until new data is set. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnd = true;
    }

    /** The page asked for failed: it is asked for again when the last row is shown again. */
    public void loadMoreFail() {
        loading = false;
    }

    private void autoLoadMore() {
        if (loadMoreListener == null || loading || loadMoreEnd) {
            return;
        }
        loading = true;
        if (loadMoreRecyclerView != null) {
            loadMoreRecyclerView.post(loadMoreListener::onLoadMore);
        } else {
            loadMoreListener.onLoadMore();
        }
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Takes the row at this position out of the list and tells the view. */
    public void remove(int position) {
        data.remove(position);
        if (getEmptyViewCount() == 1) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /** Empties the header row; the list is shown without it. */
    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        headerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** 1 while the footer row holds views, else 0. */
    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** 1 while the empty view stands in for the empty list, else 0. */
    public int getEmptyViewCount() {
        return emptyLayout != null && data.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return (headAndEmptyEnable ? getHeaderLayoutCount() : 0) + 1 + (footAndEmptyEnable ? getFooterLayoutCount() : 0);
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount() && (getEmptyViewCount() == 0 || headAndEmptyEnable)) {
            return HEADER_VIEW;
        }
        if (getEmptyViewCount() == 1) {
            return position == (headAndEmptyEnable ? getHeaderLayoutCount() : 0) ? EMPTY_VIEW : FOOTER_VIEW;
        }
        return position - getHeaderLayoutCount() < data.size() ? resolveItemViewType(position - getHeaderLayoutCount()) : FOOTER_VIEW;
    }

    /** The view type of the row at this position of the list: 0 unless the subclass shows rows in several layouts. */
    public int resolveItemViewType(int position) {
        return 0;
    }

    /** Makes the holder of a row of this view type (the adapter's one layout unless the subclass has several). */
    public K createTypedViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(inflater.inflate(layoutResId, parent, false));
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        K holder;
        if (viewType == HEADER_VIEW) {
            holder = createViewHolder(detach(headerLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = createViewHolder(detach(emptyLayout));
        } else if (viewType == FOOTER_VIEW) {
            holder = createViewHolder(detach(footerLayout));
        } else {
            holder = createTypedViewHolder(parent, viewType);
        }
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Builds the holder of the class given as K by the subclass, or a plain ViewHolder. */
    @SuppressWarnings("unchecked")
    public K createViewHolder(View view) {
        for (Class<?> c = getClass(); c != null && c != BaseItemAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor(View.class);
                            constructor.setAccessible(true);
                            return (K) constructor.newInstance(view);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        return (K) new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW) {
            return;
        }
        int index = position - getHeaderLayoutCount();
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition() - getHeaderLayoutCount();
            ItemClickCallback listener = itemClickListener != null ? itemClickListener
                    : onItemClickListener != null ? onItemClickListener : itemListener;
            if (listener != null && at >= 0) {
                listener.onItemClick(this, v, at);
            }
        });
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int at = holder.getAdapterPosition() - getHeaderLayoutCount();
                return at >= 0 && longClickListener.onItemLongClick(this, v, at);
            });
        }
        convert(holder, data.get(index));
        if (index == data.size() - 1) {
            autoLoadMore();
        }
    }

    /** Called with the position in the list when a row is clicked. */
    public interface ItemClickCallback {
        void onItemClick(BaseItemAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener extends ItemClickCallback {
    }

    public interface ItemClickListener extends ItemClickCallback {
    }

    /** Called when the last row is shown and the next page may be loaded. */
    public interface LoadMoreCallback {
        void onLoadMore();
    }

    public interface OnLoadMoreListener extends LoadMoreCallback {
    }

    public interface LoadMoreListener extends LoadMoreCallback {
    }

    /** Called with the position in the list when a row is long-pressed; true when it took the press. */
    public interface ItemLongClickCallback {
        boolean onItemLongClick(BaseItemAdapter adapter, View view, int position);
    }

    /** Called when a view of a row that the holder registered for clicks is clicked. */
    public interface ItemChildClickCallback {
        void onItemChildClick(BaseItemAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener extends ItemChildClickCallback {
    }
}
