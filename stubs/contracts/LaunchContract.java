// Stand-in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission under the made-up name contracts.LaunchContract (R8 merged the contracts; files build kind 2); hands on to the real class.
package contracts;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class LaunchContract extends ActivityResultContract<String, Boolean> {
    private final ActivityResultContracts.RequestPermission real = new ActivityResultContracts.RequestPermission();

    public LaunchContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return real.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        return real.getSynchronousResult(context, input);
    }
}
