/*
 * Shows the history items in a RecyclerView. It is a single vertical list by default, or a grid
 * when the bundle read from f carries a column-count above 1. B takes that count from the bundle,
 * and C picks the layout manager from it and attaches a HistoryAdapter over HistoryStore.items.
 */
package handy.man.ui.history;

import handy.man.R;

import historydata.HistoryStore;

import historylist.HistoryAdapter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class HistoryFragment extends z_2 {
  /**
   * A value of 1 or less, including 0 or a negative value from the bundle, gives a vertical list;
   * a value above 1 gives a grid with that many columns.
   */
  public int columnCount;

  public HistoryFragment() {
    this.columnCount = 1;
  }

  @Override
  public final void B(Bundle savedInstanceState) {
    super.B(savedInstanceState);
    BaseBundle args = this.f;
    if (args != null) {
      // getInt returns 0 when the key is absent, and C treats 0 as a single column.
      this.columnCount = args.getInt("column-count");
    }
  }

  @Override
  public final View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_history_list, container, false);
    View recyclerView = view;
    // If the inflated root is not a RecyclerView, the view is returned with no layout manager and
    // no adapter.
    if (recyclerView instanceof RecyclerView) {
      RecyclerView recyclerView1 = (RecyclerView) recyclerView;

      LinearLayoutManager layoutManager;
      if (this.columnCount <= 1) {
        recyclerView1.getContext();
        // Orientation 1 is vertical, and false keeps the item order unreversed.
        layoutManager = new LinearLayoutManager(recyclerView1.getContext(), 1, false);
      } else {
        recyclerView1.getContext();
        int n = this.columnCount;
        layoutManager = new GridLayoutManager(recyclerView1.getContext(), n);
      }
      recyclerView1.setLayoutManager(layoutManager);

      ArrayList list = HistoryStore.items;
      recyclerView1.setAdapter(new HistoryAdapter(list));
    }

    return view;
  }
}
