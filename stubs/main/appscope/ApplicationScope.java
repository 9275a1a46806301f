package appscope;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;

/** The app's singleton component type (Hilt's generated SingletonC) with Hilt's flag entry point. */
public interface ApplicationScope extends SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
