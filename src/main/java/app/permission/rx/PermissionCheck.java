package app.permission.rx;

import androidx.core.app.ActivityCompat;

import app.permission.core.PermissionRequester;
import app.result.model.ResponseResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns each value of its source (PermissionRequester.source) into one request of the given permissions, answered
 * as a ResponseResult.
 */
public final class PermissionCheck implements ObservableTransformer<Object, ResponseResult> {
    public final PermissionRequester requester;
    public final String[] permissions;

    public PermissionCheck(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<ResponseResult> apply(Observable<Object> upstream) {
        return upstream.flatMap(trigger -> requester.request(permissions).map(granted -> {
            boolean askAgain = false;
            if (!granted) {
                for (String permission : permissions) {
                    if (!requester.isGranted(permission)
                            && ActivityCompat.shouldShowRequestPermissionRationale(requester.activity, permission)) {
                        askAgain = true;
                    }
                }
            }
            return new ResponseResult(granted, askAgain);
        }));
    }
}
