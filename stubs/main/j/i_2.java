package j;

import appcompat.BaseCompatActivity;

/** Stands in for androidx.appcompat's AppCompatActivity (the same class as BaseCompatActivity). */
public class i_2 extends BaseCompatActivity {
}
