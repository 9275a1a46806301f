package shared;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView.ItemDecoration.
 */
public abstract class ListDecoration extends RecyclerView.ItemDecoration {
}
