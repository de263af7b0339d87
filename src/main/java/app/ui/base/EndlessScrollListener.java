package app.ui.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import i.o_2;
import i.v.c.i_2;

/**
 * Calls onLoadMore while scrolling down once the visible window comes near the end; loading blocks
 * repeat calls until the check below clears it.
 */
public final class EndlessScrollListener
    extends RecyclerView.r_2 {

  public int firstVisibleItem;
  public int lastVisibleItem;

  // item count recorded at the last load, plus one
  public int previousTotalItemCount;
  public final LinearLayoutManager layoutManager;
  public final i.v.b.a<o_2> onLoadMore;
  public boolean loading;
  public int visibleThreshold;

  public EndlessScrollListener(LinearLayoutManager layoutManager,
      i.v.b.a<o_2> onLoad) {
    this.layoutManager = layoutManager;
    this.onLoadMore = onLoad;
    // Starts out loading, so nothing is requested until the first check clears the flag.
    this.loading = true;
    this.visibleThreshold = 5;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    i_2.f(recyclerView, "recyclerView");
    super.onScrolled(recyclerView, dx, dy);
    // Only downward scrolls are checked; upward and horizontal ones change nothing.
    if (dy > 0) {

      firstVisibleItem = layoutManager.J();
      lastVisibleItem = layoutManager.m1();

      // If it's loading, check whether the count has grown past the recorded one;
      // if so, record it and set loading state to false
      if (loading && (firstVisibleItem > previousTotalItemCount)) {
        loading = false;
        // Example: firstVisibleItem 12 gives previousTotalItemCount 13, so the next clear needs
        // firstVisibleItem to be 14 or more.
        previousTotalItemCount = firstVisibleItem + 1;
      }

      // If it isn't currently loading, we check to see if we have breached
      // the visibleThreshold and need to load more data.
      // If we do, we execute onLoadMore to fetch the data.
      if (!loading && firstVisibleItem <= lastVisibleItem + visibleThreshold) {
        onLoadMore.invoke();
        loading = true;
      }
    }
  }
}
