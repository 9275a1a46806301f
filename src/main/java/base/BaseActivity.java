package base;

import appcompat.BaseCompatActivity;

/**
 * The app's base for its own screens (daily rate, the two maps). Each subclass registers its
 * own injection, if it has any.
 */
public class BaseActivity extends BaseCompatActivity {
}
