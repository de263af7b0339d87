package app.ui.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls onLoadMore while scrolling down once the visible window comes near the end; loading blocks
 * repeat calls until the check below clears it.
 */
public final class EndlessScrollListener
    extends RecyclerView.OnScrollListener {

  public int totalItemCount;
  public int lastVisibleItem;

  // item count recorded at the last load, plus one
  public int previousTotalItemCount;
  public final LinearLayoutManager layoutManager;
  public final Function0<Unit> onLoadMore;
  public boolean loading;
  public int visibleThreshold;

  public EndlessScrollListener(LinearLayoutManager layoutManager,
      Function0<Unit> onLoad) {
    this.layoutManager = layoutManager;
    this.onLoadMore = onLoad;
    // Starts out loading, so nothing is requested until the first check clears the flag.
    this.loading = true;
    this.visibleThreshold = 5;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    super.onScrolled(recyclerView, dx, dy);
    // Only downward scrolls are checked; upward and horizontal ones change nothing.
    if (dy > 0) {

      totalItemCount = layoutManager.getItemCount();
      lastVisibleItem = layoutManager.findLastVisibleItemPosition();

      // If it's loading, check whether the count has grown past the recorded one;
      // if so, record it and set loading state to false
      if (loading && (totalItemCount > previousTotalItemCount)) {
        loading = false;
        // Example: totalItemCount 12 gives previousTotalItemCount 13, so the next clear needs
        // totalItemCount to be 14 or more.
        previousTotalItemCount = totalItemCount + 1;
      }

      // If it isn't currently loading, we check to see if we have breached
      // the visibleThreshold and need to load more data.
      // If we do, we execute onLoadMore to fetch the data.
      if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
        onLoadMore.invoke();
        loading = true;
      }
    }
  }
}
