// Stand-in for androidx.appcompat.app.AppCompatActivity: here just a FragmentActivity, the
// platform's own action bar and theme taking AppCompat's place.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
