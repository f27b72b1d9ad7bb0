/*
 * Binder callback for one request to the TSM service. It turns the service reply into a Bundle and
 * hands it to the callback the manager registered under requestId, in the map chosen by
 * resultType. Replies whose "result" string is present are passed through the native dMG routine,
 * Base64-decoded into a Parcel, and read as the Parcelable class tied to resultType. Both onResult
 * and onError finish the same way: dispatch, remove the callback, and reset the type's
 * requestSequences slot once no callbacks of that type remain.
 */
package app.tsm.service.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

import tsm.service.client.TsmCallbackStub;

import app.parcel.plain.CardResult;
import app.parcel.plain.CodeResult;
import app.parcel.plain.DeviceResult;
import app.parcel.plain.ExtrasResult;
import app.parcel.plain.GroupSet;
import app.parcel.plain.ItemGroup;
import app.parcel.plain.LinkHolder;
import app.parcel.plain.ListPayload;
import app.parcel.plain.NamedSet;
import app.parcel.model.Bundle2;
import app.parcel.plain.StatusResult;
import app.parcel.plain.TokenResult;

public final class TsmResultCallback extends TsmCallbackStub {
    /**
     * resultType selects both the callback map and, in onResult, the Parcelable class to read.
     * requestId, turned into a String, is the key of the waiting callback in that map.
     */
    public TsmResultCallback(TsmServiceClient client, int resultType, int requestId, byte marker) {
        this.manager = client;
        this.resultType = resultType;
        this.requestId = requestId;
    }

    public final TsmServiceClient manager;
    public int requestId;
    public int resultType;

    /**
     * Builds a Bundle of errorCode and errorDesc for the waiting callback. The get must run before
     * the remove, or the callback would already be gone. The sequence slot for this resultType
     * returns to 0 only when its map is empty.
     */
    public final void onError(String errorCode, String errorDesc) {
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        bundle.putString("errorDesc", errorDesc);
        TsmServiceClient.dispatchResult((ResultCallback2) TsmServiceClient.getCallbackMap(this.manager, this.resultType).get(String.valueOf(this.requestId)), bundle);
        TsmServiceClient.getCallbackMap(this.manager, this.resultType).remove(String.valueOf(this.requestId));
        if (TsmServiceClient.getCallbackMap(this.manager, this.resultType).isEmpty())
            this.manager.requestSequences[this.resultType] = 0;
    }

    public final void onResult(Bundle data) {
        // A null reply is replaced by an empty Bundle, so the getString calls below return null
        // instead of throwing.
        if (data == null) {
            data = new Bundle();
        }
        int i = this.resultType;
        Bundle bundle = new Bundle();
        Parcel parcel = Parcel.obtain();
        String errorCode = data.getString("errorCode");
        String result = data.getString("result");
        // Only errorCode is copied into the new bundle. Other keys from the reply survive only
        // when data itself is dispatched unchanged.
        bundle.putString("errorCode", errorCode);
        decode: {
            if (!TextUtils.isEmpty(result)) {
                String decoded = "";
                try {
                    // If the native library is missing, decoded stays "", Base64 yields zero
                    // bytes, and the empty-parcel check below turns the reply into error 010035.
                    decoded = IUPJniInterface.dMG(result);
                } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                    unsatisfiedLinkError.printStackTrace();
                }
                byte[] bytes = Base64.decode(decoded, Base64.DEFAULT);
                if (bytes != null && bytes.length != 0) {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    // Rewinding to 0 lets readParcelable start at the first unmarshalled byte.
                    parcel.setDataPosition(0);
                }
                // A non-empty result that decodes to no bytes sends only errorCode 010035, and
                // break decode skips the switch entirely.
                if (parcel.dataSize() == 0) {
                    bundle.putString("errorCode", "010035");
                    data = bundle;
                    break decode;
                }
            }
            // an empty result still goes through the switch; unknown types keep the incoming bundle
            Parcelable parcelable;
            // Each listed type reads one Parcelable of its own class and replaces data with
            // {errorCode, result}. For example, type 10 yields {errorCode, result: TokenResult}.
            // Types 3, 4, 5, 7, 13 and any value above 18 reach default.
            switch (i) {
            case 0:
                parcelable = (LinkHolder) parcel.readParcelable(LinkHolder.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 1:
                parcelable = (CardResult) parcel.readParcelable(CardResult.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 2:
                parcelable = (ListPayload) parcel.readParcelable(ListPayload.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 6:
                parcelable = (ItemGroup) parcel.readParcelable(ItemGroup.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 8:
            // Types 8, 9 and 14 share the Bundle2 layout.
            case 9:
            case 14:
                parcelable = (Bundle2) parcel.readParcelable(Bundle2.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 10:
                parcelable = (TokenResult) parcel.readParcelable(TokenResult.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 11:
                parcelable = (StatusResult) parcel.readParcelable(StatusResult.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 12:
                parcelable = (DeviceResult) parcel.readParcelable(StatusResult.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 15:
                parcelable = (CodeResult) parcel.readParcelable(CodeResult.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 16:
                parcelable = (ExtrasResult) parcel.readParcelable(ExtrasResult.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 17:
                parcelable = (NamedSet) parcel.readParcelable(NamedSet.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            case 18:
                parcelable = (GroupSet) parcel.readParcelable(GroupSet.class.getClassLoader());
                bundle.putParcelable("result", parcelable);
                data = bundle;
                break;
            default:
                break;
            }
        }
        // The parcel goes back to the pool here and must not be read after this line. Anything
        // taken from it is already in bundle.
        parcel.recycle();
        // Same dispatch, remove and reset steps as onError. data is now the rebuilt bundle, the
        // 010035 error bundle, or the reply as received.
        TsmServiceClient.dispatchResult((ResultCallback2) TsmServiceClient.getCallbackMap(this.manager, this.resultType).get(String.valueOf(this.requestId)), data);
        TsmServiceClient.getCallbackMap(this.manager, this.resultType).remove(String.valueOf(this.requestId));
        if (TsmServiceClient.getCallbackMap(this.manager, this.resultType).isEmpty())
            this.manager.requestSequences[this.resultType] = 0;
    }
}
