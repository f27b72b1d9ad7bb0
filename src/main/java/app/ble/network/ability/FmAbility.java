/*
 * Reads and sets an FM value over a BLE command channel. setFmValue turns a two-part value text
 * into a five-byte frame with a checksum and writes it. After 500 ms it posts a FmValueRunnable,
 * which calls getFmValue to request the current value. The device's reply reaches anysisRespons,
 * which recognises it by its two leading bytes and reports the two value bytes as text. Both
 * writing methods are synchronized on the instance and answer with an authority failure instead of
 * writing when ifNotConnected is 0.
 */
package app.ble.network.ability;

import android.os.Handler;
import android.os.Looper;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.PristineFMtAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

import ble.command.util.ByteUtils;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class FmAbility extends PristineFMtAbility {
    /**
     * Bound to the main looper, so the delayed read-back runs on the main thread whichever thread
     * called setFmValue.
     */
    public Handler handler=new Handler(Looper.getMainLooper());

    public FmAbility(AbstractCommend mAbstractCommend) {
        super(mAbstractCommend);

    }

    @Override
    public int anysisRespons(byte[] contents) {
        // Returns 1 when the first two bytes match the expected reply header and the value was
        // reported, and 0 otherwise. contents needs at least two bytes for the check and four once
        // the header matches, or an ArrayIndexOutOfBoundsException follows.
        if (ByteUtils.byteToHex(contents[0]).toLowerCase().equals(StringDecoder.decode(new byte[]{}, ""))&&
                ByteUtils.byteToHex(contents[1]).toLowerCase().equals(StringDecoder.decode(new byte[]{}, ""))){
            // Each byte is read back from its hex text as a base-16 number, so 0x58 gives 88
            // rather than a signed value.
            int fm1=Integer.valueOf(ByteUtils.byteToHex(contents[2]),16);
            int fm2=Integer.valueOf(ByteUtils.byteToHex(contents[3]),16);

            // Joins fm1 and fm2 with a fixed separator. For example, 88 and 5 give "88", then the
            // separator, then "5".
            String fmStr=CommonUtils.newBuilderWithInt(fm1).append(StringDecoder.decode(new byte[]{}, "")).append(fm2).toString();
            getAbstractCommend().responsCallback(getAbstractCommend().getSuccessSupportHashMapString(StringDecoder.decode(new byte[]{}, ""),fmStr));
            return 1;
        }
        return 0;
    }

    @Override
    public synchronized void getFmValue() {
        // When ifNotConnected is 0, no write happens and the caller gets an authority failure
        // through responsCallback.
        if(getAbstractCommend().ifNotConnected==0){
            getAbstractCommend().responsCallback(getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, "")));
            return;
        }
        // A fixed request frame. The reply arrives later through anysisRespons, not as a return
        // value.
        byte[] value = ByteUtils.hexToBytes(StringDecoder.decode(new byte[]{}, ""));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, value, true);

    }

    @Override
    public String[] getFmrange() {
        return new String[]{StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, "")};
    }

    @Override
    public synchronized void setFmValue(String value) {
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "")+getAbstractCommend().ifNotConnected);
        if(getAbstractCommend().ifNotConnected==0){
            getAbstractCommend().responsCallback(getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[]{}, "")));
            return;
        }
        Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
        String head=StringDecoder.decode(new byte[]{}, "");

        // A value that does not split into exactly two parts goes unchanged to the superclass
        // handling.
        String[] f1f2 = value.split(StringDecoder.decode(new byte[]{}, ""),0);


        if(f1f2.length!=2){
            super.setFmValue(value);
            return;
        }
        // Each part must parse as an int, or Integer.valueOf throws NumberFormatException. Its
        // formatted text is used as is when it is two characters long; otherwise a fixed prefix
        // goes before it.
        String f1_2=    String.format(StringDecoder.decode(new byte[]{}, ""),Integer.valueOf(f1f2[0])).length()==2?
                                String.format(StringDecoder.decode(new byte[]{}, ""),Integer.valueOf(f1f2[0])):
                                StringDecoder.decode(new byte[]{}, "")+String.format(StringDecoder.decode(new byte[]{}, ""),Integer.valueOf(f1f2[0]));

        String f1_f2=    String.format(StringDecoder.decode(new byte[]{}, ""),Integer.valueOf(f1f2[1])).length()==2?
                                String.format(StringDecoder.decode(new byte[]{}, ""),Integer.valueOf(f1f2[1])):
                                StringDecoder.decode(new byte[]{}, "")+String.format(StringDecoder.decode(new byte[]{}, ""),Integer.valueOf(f1f2[1]));

        String val=   head+f1_2+f1_f2+StringDecoder.decode(new byte[]{}, "");
        Logger2.log(5, val);
        byte[] bytes=ByteUtils.hexToBytes(val);
        // checksum: negated sum of the first four bytes
        byte num=0;
        // Byte addition wraps modulo 256, so all five bytes then sum to zero. For 01 02 03 04 the
        // sum is 10 and bytes[4] becomes 0xF6. The frame must hold at least five bytes.
        for(int i=0;i<4;i++){
            num+=bytes[i];

        }
        bytes[4]=(byte)(0-num);
        Logger2.log(5, ByteUtils.bytesToHex(bytes));
        getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[]{}, ""), 2, bytes, true);
        // Reads the value back after 500 ms through getFmValue. That call waits on this instance's
        // lock while another synchronized call is running.
        handler.postDelayed(new FmValueRunnable(this),500);
    }
}
