package contextaware;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Stands in for androidx.activity's OnContextAvailableListener. */
public interface ContextListener extends OnContextAvailableListener {
}
