/*
 * Static helpers for hex conversion, quiet closing of streams and building a BLE command from a
 * service UUID and a SparseArray of byte arrays. byteToHex calls nibbleToHexChar for each half of
 * a byte. bytesToHex, hexToBytes and parseSpacedHex convert whole arrays and strings. None of the
 * helpers keep state between calls.
 */
package ble.command.util;

import android.util.SparseArray;

import com.selrotro.lib.smart.assistant.veltebex.network.command.AbstractCommend;
import com.selrotro.lib.smart.assistant.veltebex.network.command.PristineCommand;

import java.io.Closeable;
import java.io.IOException;
import java.util.UUID;

import app.ble.device.command.AssistantBleDevice;
import app.ble.device.command.DeviceCommand;
import app.ble.network.ability.DeviceInfoCommand;
import app.ble.network.ability.SmartBleDevice;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public abstract class ByteUtils {

    public static String byteToHex(byte value) {
        // Masking with 0xF0 after the byte widens to int drops the sign bits, so 0xAB gives
        // nibbles 10 and 11 and the result "AB"; every byte yields exactly two characters.
        return new StringBuffer().append(nibbleToHexChar((byte)((value & 0xF0) >> 4))).append(nibbleToHexChar((byte)(value & 0xF))).toString();
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length);
        int i = bytes.length;
        int j = 0;
        while (j < i) {
            byte b = bytes[j];
            // Masking with 0xFF keeps negative bytes in 0..255, so (byte)0xFF gives "ff" rather
            // than a sign-extended value; a single digit such as "a" is padded to "0A", and an
            // empty array returns an empty string.
            String str = Integer.toHexString(b & 0xFF);
            if (str.length() < 2)
                stringBuilder.append(0);
            stringBuilder.append(str.toUpperCase());
            j++;
        }
        return stringBuilder.toString();
    }

    public static void closeQuietly(Closeable... closeables) {
        int j = closeables.length;
        int b = 0;
        while (b < j) {
            Closeable closeable = closeables[b];
            // Null entries are skipped, and an IOException from one close is printed and swallowed
            // so the later closeables are still closed; other exceptions propagate.
            if (closeable != null)
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            b++;
        }
    }

    public static AbstractCommend createCommand(UUID uuid, SparseArray<byte[]> data) {
        PristineCommand command;
        // The UUIDs are compared by their string form; a null uuid throws a NullPointerException
        // here.
        boolean isDeviceService = AssistantBleDevice.SERVICE_UUID.toString().equals(uuid.toString());
        if (isDeviceService) {
            DeviceCommand deviceCommand = new DeviceCommand(data);
            command = deviceCommand;
            Logger2.log(5, deviceCommand.toString());
            Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + "");
        } else {
            command = null;
            // A UUID matching neither service leaves command null, which is returned to the caller
            // after the null check is logged.
            if (SmartBleDevice.SERVICE_UUID.toString().equals(uuid.toString()))
                command = new DeviceInfoCommand(data);
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(StringDecoder.decode(new byte[]{}, ""));
        stringBuilder2.append(command == null);
        Logger2.log(5, stringBuilder2.toString());
        return command;
    }

    public static byte[] hexToBytes(String hex) {
        int i = hex.length();
        byte[] result = new byte[i / 2];
        int b = 0;
        int j = 0;
        while (b < i) {
            int k = b + 2;
            // Each step parses two characters in base 16 and narrows the int to a byte, so "0aFF"
            // gives {10, -1}; an odd length makes the final substring run past the end and throw.
            result[j] = (byte)Integer.parseInt(hex.substring(b, k), 16);
            j++;
            b = k;
        }
        return result;
    }

    public static char nibbleToHexChar(byte value) {
        Byte b = new Byte(value);
        int i = b.intValue();
        int j = i;
        // A negative input is shifted up by 16, so -6 is treated as 10 and becomes 'A'.
        if (i < 0)
            j = i + 16;
        // Values 0 to 9 map from '0' (48) and the rest from 'A' (65), so 11 gives 'B'; inputs
        // above 15 run past 'F'.
        if (j >= 0 && j <= 9) {
            j += 48;
        } else {
            j = j - 10 + 65;
        }
        return (char) j;
    }

    public static byte[] parseSpacedHex(String hex) {
        String str = hex.replace(" ", "");
        // Spaces are removed first and the length is halved with integer division, so a trailing
        // odd character is ignored: "0A 1" yields only one byte.
        byte[] result = new byte[str.length() / 2];
        for (int index = 0; index < result.length; index++) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(new byte[]{}, ""));
            int i = index * 2;
            int j = i + 1;
            stringBuilder.append(str.substring(i, j));
            stringBuilder.append(str.substring(j, i + 2));
            // Integer.decode reads the prefix plus the two characters and takes its radix from
            // that prefix; byteValue keeps only the low eight bits of the result.
            result[index] = Byte.valueOf(Integer.decode(stringBuilder.toString()).byteValue());
        }
        return result;
    }
}
