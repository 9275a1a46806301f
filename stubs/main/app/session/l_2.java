package app.session;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Stands in for Hilt's ViewModelComponentBuilder. */
public interface l_2 extends ViewModelComponentBuilder {
}
