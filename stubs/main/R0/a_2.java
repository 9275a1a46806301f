package R0;

import androidx.work.Configuration;

/** Stands in for androidx.work's Configuration.Provider. */
public interface a_2 extends Configuration.Provider {
}
