/*
 * Handles the FM feature over the device's command channel. Outgoing requests are built as spaced
 * hex text, parsed to bytes, and given a CRC8 checksum in the last byte before noticeWrite sends
 * them. Incoming frames are checked against fixed marker bytes and turned into success or failure
 * strings, which go to responsCallback. Each request method first checks the command's
 * ifNotConnected field and replies with an authority-fail string when it is zero.
 */
package app.ble.device.command;

import com.selrotro.lib.smart.assistant.veltebex.network.ability.PristineFMtAbility;
import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;

import java.util.HashMap;

import ble.command.util.ByteUtils;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public class FmCommandAbility extends PristineFMtAbility {
  public FmCommandAbility(AbstractCommend cmd) {
    super(cmd);
  }

  @Override
  public int anysisRespons(byte[] bytes){

    // Byte 0 and byte 4 must equal fixed markers, or 0 is returned. The array needs at least six
    // bytes to reach the type check, or an ArrayIndexOutOfBoundsException is thrown.
    if ((ByteUtils.byteToHex(bytes[0]).toLowerCase()).equals(StringDecoder.decode(new byte[] {}, ""))&&(ByteUtils.byteToHex(bytes[4]).toLowerCase()).equals(StringDecoder.decode(new byte[] {}, ""))) {
      String responsString = "";
      HashMap<String, String> hashMap = new HashMap<>();
      // bytes[5] 为响应类型
      String responsType = ByteUtils.byteToHex(bytes[5]).toLowerCase();
      if (responsType.equals(StringDecoder.decode(new byte[] {}, ""))) {
          // For the first response type, byte 6 equal to 1 gives a success string and any other
          // value gives a failure string, both with an empty value.
          responsString = bytes[6]==1?
              getAbstractCommend().getSuccessSupportHashMapString(StringDecoder.decode(new byte[] {}, ""), ""):
              getAbstractCommend().getFailedSupportHashMapString(StringDecoder.decode(new byte[] {}, ""), "");
      } else if (responsType.equals(StringDecoder.decode(new byte[] {}, ""))) {
          // For the second type, bytes 6 and 7 are printed as signed decimal around a separator,
          // so 0x5A and 0x03 give 90, the separator and 3. This branch needs eight bytes.
          responsString = getAbstractCommend().getSuccessSupportHashMapString(StringDecoder.decode(new byte[] {}, ""), bytes[6]+ StringDecoder.decode(new byte[] {}, "")+bytes[7]);
      } else {
          // An unknown type at byte 5 returns 0 without calling back.
          return 0;
      }
      getAbstractCommend().responsCallback(responsString);
      return 1;
    }
    return 0;

  }


  @Override
  public synchronized void  getFmValue(){
    Logger2.log(5, StringDecoder.decode(new byte[] {}, "")+getAbstractCommend().ifNotConnected);
    if (getAbstractCommend().ifNotConnected == 0){
      getAbstractCommend().responsCallback(getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[] {}, "")));
      return;
    }
    String cmmand = StringDecoder.decode(new byte[] {}, "");
    // The template is parsed twice. The first copy only feeds CRC8(temp, 1, 1), and the second
    // copy has its last byte replaced by that checksum.
    byte[] temp= ByteUtils.parseSpacedHex(cmmand);
    byte crcc = (byte) AbstractCommend.CRC8(temp, 1, 1);
    byte[] commandVales = ByteUtils.parseSpacedHex(cmmand);
    commandVales[commandVales.length-1] = crcc;
    System.out.println(ByteUtils.bytesToHex(commandVales));
    getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[] {}, ""), 2,  commandVales,true);
  }

  @Override
  public String[] getFmrange() {
    return new String[]{
        StringDecoder.decode(new byte[] {}, ""),
        StringDecoder.decode(new byte[] {}, "")
    };
  }

  @Override
  public synchronized void setFmValue(String FMvalue){
    Logger2.log(5, StringDecoder.decode(new byte[] {}, "")+getAbstractCommend().ifNotConnected);
    if (getAbstractCommend().ifNotConnected == 0){
      getAbstractCommend().responsCallback(getAbstractCommend().getAuthorityFailString(StringDecoder.decode(new byte[] {}, "")));
      return;
    }
    // Limit 0 drops trailing empty pieces. Input that does not split into exactly two parts is
    // passed to the base setFmValue unchanged.
    String freFM[] = FMvalue.split(StringDecoder.decode(new byte[] {}, ""), 0);
    if (freFM.length != 2){
      super.setFmValue(FMvalue);
      return;
    }
    // Integer.valueOf throws NumberFormatException for a non-numeric part. Each formatted part is
    // kept when it is two characters long, and otherwise a fixed prefix is added.
    int Fre = Integer.valueOf(freFM[0]);
    String hexFre = String.format(StringDecoder.decode(new byte[] {}, ""), Fre).length() == 2 ? String.format(StringDecoder.decode(new byte[] {}, ""), Fre) : StringDecoder.decode(new byte[] {}, "") + String.format(StringDecoder.decode(new byte[] {}, ""), Fre);
    int Fre2 = Integer.valueOf(freFM[1]);
    String hexFre2 = String.format(StringDecoder.decode(new byte[] {}, ""), Fre2).length() == 2 ? String.format(StringDecoder.decode(new byte[] {}, ""), Fre2) : StringDecoder.decode(new byte[] {}, "") + String.format(StringDecoder.decode(new byte[] {}, ""), Fre2);
    // The frame is a fixed head, both parts and a fixed tail, then gets the same CRC step as
    // getFmValue.
    String cmmand = StringDecoder.decode(new byte[] {}, "") + hexFre + hexFre2 + StringDecoder.decode(new byte[] {}, "");
    byte[] temp= ByteUtils.parseSpacedHex(cmmand);
    byte crcc = (byte) AbstractCommend.CRC8(temp, 1, 1);
    byte[] commandVales = ByteUtils.parseSpacedHex(cmmand);
    commandVales[commandVales.length-1] = crcc;
    System.out.println(ByteUtils.bytesToHex(commandVales));
    getAbstractCommend().noticeWrite(StringDecoder.decode(new byte[] {}, ""),2,  commandVales,true);
  }

}
