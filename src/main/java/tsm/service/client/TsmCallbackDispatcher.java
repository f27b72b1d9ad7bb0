/*
 * Receives the remote service's reply for one pending request, turns it into a Bundle and hands it
 * to the caller's TsmCallback registered in the manager. Each dispatcher is bound to a request
 * type and a request id: the type picks both the callback map and the model class used to parse
 * the reply, while the id, as a decimal string, is the key within that map. After delivery the
 * entry is removed, and once that map is empty the manager's counter for the type is reset to
 * zero.
 */
package tsm.service.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.utils.IUPJniInterface;

import app.parcel.model.Bundle2;
import app.parcel.model.Attachment;
import app.parcel.model.Block;
import app.parcel.model.Chunk;
import app.parcel.model.Document;
import app.parcel.model.EmptyItem;
import app.parcel.model.Entry;
import app.parcel.model.Folder;
import app.parcel.model.ItemGroup;
import app.parcel.model.Item;
import app.parcel.model.Label;
import app.parcel.model.Option;
import app.parcel.model.Page;
import app.parcel.model.Payload;
import app.parcel.model.Record;
import app.parcel.model.Section;
import app.parcel.model.Token;

public final class TsmCallbackDispatcher extends TsmCallbackStub {
    public final TsmServiceManager manager;
    /**
     * Key of this request's callback in the map, looked up as String.valueOf of this number.
     */
    public int requestId;
    /**
     * Index into requestCounters and selector for both the callback map and the parsed model
     * class.
     */
    public int type;

    public TsmCallbackDispatcher(TsmServiceManager manager, int type, int requestNumber, byte marker) {
        super();
        this.manager = manager;
        this.type = type;
        this.requestId = requestNumber;
    }

    @Override
    public final void onResult(Bundle original) {
        // A null reply becomes an empty Bundle so the getString calls below have something to
        // read.
        if(original == null) {
            original = new Bundle();
        }
        int requestType = this.type;
        // The rebuilt Bundle carries only errorCode and, on success, the parsed result; other keys
        // of the reply are dropped.
        Bundle bnew = new Bundle();
        // Taken from the pool here and recycled once parsing is finished.
        Parcel parcel = Parcel.obtain();

        String errorCode = original.getString("errorCode");
        String result = original.getString("result");
        // Copied first so the service's error code survives into the rebuilt Bundle on the success
        // path.
        bnew.putString("errorCode", errorCode);
        boolean success = true;
        // A missing or empty result skips decoding; success then stays true and the switch reads
        // from the still-empty parcel.
        if(!TextUtils.isEmpty(result)) {
            String decrypted;
            try {
                // The result string and the manager's encryptMode go to the native dMG call, whose
                // output is treated as Base64 text.
                decrypted = IUPJniInterface.dMG(result, this.manager.encryptMode);
            }
            catch(UnsatisfiedLinkError e) {
                e.printStackTrace();
                decrypted = "";
            }
            byte resultBuffer[] = Base64.decode(decrypted, Base64.DEFAULT);
            if(resultBuffer != null && resultBuffer.length != 0) {
                parcel.unmarshall(resultBuffer, 0, resultBuffer.length);
                // Reset to 0 so the readParcelable below starts at the first unmarshalled byte.
                parcel.setDataPosition(0);
            }
            // verify the Parcel datasize
            if(parcel.dataSize() == 0) {
                success = false;
            }
        }

        // On failure the caller gets a Bundle whose errorCode is 010035, replacing whatever code
        // the service sent.
        if(!success) {
            bnew.putString("errorCode", "010035");
            original = bnew;
        } else {
            Parcelable parsed = null;
            // Each supported type maps to one model class whose loader resolves the class stored
            // in the parcel; for example type 3 reads an Entry, and types 36 and 41 both read
            // Bundle2.
            switch(requestType) {
                case 0:
                    parsed = parcel.readParcelable(Attachment.class.getClassLoader());
                    break;
                case 2:
                case 11:
                case 13:
                case 17:
                case 24:
                case 25:
                case 26:
                case 27:
                case 30:
                case 32:
                case 33:
                case 34:
                case 35:
                case 37:
                case 40:
                default:
                    // Every listed type and any unlisted one land here; with success false neither
                    // check below fires, so the caller receives the service's Bundle exactly as
                    // sent, raw result string included.
                    success = false;
                    break;
                case 3:
                    parsed = parcel.readParcelable(Entry.class.getClassLoader());
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 14:
                case 15:
                case 16:
                case 47:
                    success = false;
                    break;
                case 12:
                    parsed = parcel.readParcelable(Option.class.getClassLoader());
                    break;
                case 18:
                case 19:
                case 21:
                    success = false;
                    break;
                case 20:
                    parsed = parcel.readParcelable(Block.class.getClassLoader());
                    break;
                case 22:
                    parsed = parcel.readParcelable(Chunk.class.getClassLoader());
                    break;
                case 23:
                    parsed = parcel.readParcelable(Section.class.getClassLoader());
                    break;
                case 28:
                    parsed = parcel.readParcelable(Document.class.getClassLoader());
                    break;
                case 29:
                    parsed = parcel.readParcelable(EmptyItem.class.getClassLoader());
                    break;
                case 31:
                    parsed = parcel.readParcelable(Item.class.getClassLoader());
                    break;
                case 36:
                    parsed = parcel.readParcelable(Bundle2.class.getClassLoader());
                    break;
                case 38:
                    parsed = parcel.readParcelable(Label.class.getClassLoader());
                    break;
                case 39:
                    parsed = parcel.readParcelable(Record.class.getClassLoader());
                    break;
                case 41:
                    parsed = parcel.readParcelable(Bundle2.class.getClassLoader());
                    break;
                case 42:
                    parsed = parcel.readParcelable(ItemGroup.class.getClassLoader());
                    break;
                case 43:
                    parsed = parcel.readParcelable(Folder .class.getClassLoader());
                    break;
                case 44:
                    parsed = parcel.readParcelable(Payload.class.getClassLoader());
                    break;
                case 45:
                    parsed = parcel.readParcelable(Token.class.getClassLoader());
                    break;
                case 46:
                    parsed = parcel.readParcelable(Page.class.getClassLoader());
                    break;
            }

            if(success) {
                // Both checks test the same flag, so a parsed result and the switch to the rebuilt
                // Bundle always happen together.
                bnew.putParcelable("result", parsed);
            }

            if(success) {
                original = bnew;
            }
        }

        // Returned to the pool before dispatch; nothing below reads from it.
        parcel.recycle();
        // The callback comes from the map chosen by type, keyed by the request id string, and
        // dispatchResult receives whatever get returns.
        TsmCallback callback = (TsmCallback)TsmServiceManager.getCallbackMap(this.manager, this.type).get(String.valueOf(this.requestId));
        TsmServiceManager.dispatchResult(callback, original);
        // Removing after dispatch means a second reply with the same id finds no callback in the
        // map.
        TsmServiceManager.getCallbackMap(this.manager, this.type).remove(String.valueOf(this.requestId));
        // When nothing of this type is pending any more, the per-type counter restarts at 0.
        if(TsmServiceManager.getCallbackMap(this.manager, this.type).isEmpty()) {
            this.manager.requestCounters[this.type] = 0;
        }
    }

    @Override
    public final void onError(String errorCode, String errorDesc) {
        // Errors skip decoding: errorCode and errorDesc pass through unchanged, then the same
        // lookup, removal and counter reset as in onResult follow.
        Bundle bundle = new Bundle();
        bundle.putString("errorCode", errorCode);
        bundle.putString("errorDesc", errorDesc);
        TsmCallback callback = (TsmCallback)TsmServiceManager.getCallbackMap(this.manager, this.type).get(String.valueOf(this.requestId));
        TsmServiceManager.dispatchResult(callback, bundle);
        TsmServiceManager.getCallbackMap(this.manager, this.type).remove(String.valueOf(this.requestId));
        if(TsmServiceManager.getCallbackMap(this.manager, this.type).isEmpty()) {
            this.manager.requestCounters[this.type] = 0;
        }
    }
}
