package appcompat;

import androidx.appcompat.app.AppCompatActivity;

/** Stands in for androidx.appcompat's AppCompatActivity. */
public class BaseCompatActivity extends AppCompatActivity {
}
