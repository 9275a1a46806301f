package I3;

import app.session.c_2;

/**
 * Stands in for Hilt's DefaultViewModelFactories.ActivityEntryPoint: {@code a()} is
 * getHiltInternalFactoryFactory().
 */
public interface a_2 {
    c_2 a();
}
