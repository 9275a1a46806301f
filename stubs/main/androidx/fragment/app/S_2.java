package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands for AndroidX's {@code ActivityResultContracts.RequestMultiplePermissions} (kind 1, the
 * only kind the app uses), under the shortened name of the contracts holder: the input is a
 * String[] of permissions, the result a Map of each permission to whether it was granted.
 */
public final class S_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContracts.RequestMultiplePermissions contract =
            new ActivityResultContracts.RequestMultiplePermissions();

    public S_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, (String[]) input);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return (SynchronousResult) contract.getSynchronousResult(context, (String[]) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
