/*
 * Static helpers for image files on Android: decoding a downsampled bitmap from disk,
 * recompressing to JPEG under a size bound, rotating, downloading an image into a cache folder
 * keyed by the MD5 of its URL, and decrypting a file's bytes into a randomly named file in a
 * verify folder. The folder getters both return a path and store it in the static fields
 * gestureDir and verifyDir, so getCachedVerifyDir returns null until getVerifyDir has run. Several
 * methods log or swallow failures and report them through a null or empty return instead of
 * throwing.
 */
package app.util;

import app.log.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class ImageFileUtils
{
    public static String TAG="Oooo000";
    /**
     * Returns null when the path is null, the file does not exist, or anything during decoding
     * throws (the exception is logged under TAG).
     */
    public static Bitmap decodeSampledBitmap(String imageFile,int maxWidth,int maxHeight)
    {
        try
        {
            Bitmap bmp=null;
            if(imageFile!=null&&new File(imageFile).exists())
            {   
                BitmapFactory.Options option=new BitmapFactory.Options();  
                // First pass reads only the image dimensions into outWidth and outHeight without
                // allocating pixels, which calculateInSampleSize needs before the real decode.
                option.inJustDecodeBounds=true;
                BitmapFactory.decodeFile(imageFile,option);  
                option.inSampleSize = calculateInSampleSize(option,maxWidth,maxHeight);
                option.inJustDecodeBounds = false;  
                // RGB_565 uses two bytes per pixel instead of four, giving up alpha and colour
                // depth to save memory.
                option.inPreferredConfig=Bitmap.Config.RGB_565;
                option.inPurgeable=true;
                option.inInputShareable=true;
                // Second pass decodes the pixels from a stream; try-with-resources closes it even
                // if decoding throws.
                try(FileInputStream fis=new FileInputStream(imageFile))
                {
                    bmp = BitmapFactory.decodeStream(fis,null,option);
                }
            }
            return bmp;
        }
        catch(Exception e)
        {
            Logger.e(TAG,e);
            return null;
        }
    }
    /**
     * Picks a power-of-two downsampling factor from the bounds already read into options: starting
     * from half the size, it doubles while both halved dimensions divided by the factor still
     * exceed their limits. Example: 4000x3000 with limits 1000x1000 gives halves 2000x1500; at 1
     * both exceed, so the factor becomes 2; then 2000/2=1000 is not above 1000, so 2 is returned
     * and the decoded bitmap is 2000x1500. An image already within both limits gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight)
    {  
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize=1;
        if(height>maxHeight||width>maxWidth)
        {
            int halfHeight=height/2;
            int halfWidth=width/2;
            while((halfHeight/inSampleSize)>maxHeight&&(halfWidth/inSampleSize)>maxWidth)
            {
                inSampleSize*=2;
            } 
        }
        return inSampleSize;
    }
    /**
     * Encodes at JPEG quality 100, then lowers quality in steps of 10 and re-encodes until
     * length/1024 is no more than 50 (under 52,224 bytes) or quality reaches 0. At most eleven
     * encodes happen (100, 90, ..., 0), and the last result is returned even if still larger.
     */
    public static byte[] compressBitmap(Bitmap bitmap)
    {
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,baos);
        int options=100;
        while(baos.toByteArray().length/1024>50&&options>0)
        {
            // Clearing the stream makes each attempt's bytes replace the previous attempt's
            // instead of being appended to them.
            baos.reset();
            options-=10;
            bitmap.compress(Bitmap.CompressFormat.JPEG,options,baos);
        }
        return baos.toByteArray();
    }
    /**
     * Reads the whole file at filePath, decrypts it with a key that ByteCipher.keyFrom derives
     * from data, and writes the result to a new file under the verify folder. Returns that file's
     * path, or null when readFileBytes returns null or any step throws.
     */
    public static String decryptAndSave(Context context,String data,String filePath)
    {
        String photo=null;
        try
        {
            byte[] dataBytes=readFileBytes(filePath);
            if(dataBytes!=null)
            {
                photo=writeBytesToVerifyDir(ByteCipher.decrypt(dataBytes,ByteCipher.keyFrom(data)),context);
            }
        }
        catch(Exception e){}
        return photo;
    }
    /**
     * Deletes a plain file, or for a directory only its immediate child files; subdirectories and
     * the directory itself stay. A path that does not exist is ignored.
     */
    public static void clearFiles(File file)
    {
        if(file.exists())
        {
            if(file.isFile())
                file.delete();
            else if(file.isDirectory())
            {
                File[] files=file.listFiles();
                for(int index=0;index<files.length;index++)
                {
                    File f=files[index];
                    if(f.isFile())
                        f.delete();
                }
            }
        }
    }
    /**
     * Returns the local path of the image, reusing a cached copy without touching the network when
     * one exists. The file name is the URL's MD5 plus everything from the URL's last dot, so a URL
     * ending "/a.png" becomes the 32-digit hash followed by ".png". Returns an empty string when
     * the download fails or the server answers anything but 200.
     */
    public static String downloadToCache(String url,Context context)
    {
        String localPath="";
        InputStream is=null;
        FileOutputStream fos=null;
        // cached files are named by the MD5 of their URL
        String gestureImgMd5=md5(url);
        String suffix=url.substring(url.lastIndexOf("."));
        String fileName=gestureImgMd5+suffix;
        String filePath=getGestureDir(context);
        File file2=new File(filePath);
        if(!file2.exists()) file2.mkdirs();
        File file=new File(filePath,fileName);
        if(file.exists())
            localPath=file.getPath();
        else
        {
            try{
                URL ur=new URL(url);
                HttpURLConnection conn=(HttpURLConnection)ur.openConnection();
                conn.setConnectTimeout(5*1000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                int response=conn.getResponseCode();
                if(response==HttpURLConnection.HTTP_OK)
                {
                    is=conn.getInputStream();
                    fos=new FileOutputStream(file);
                    byte[] buffer=new byte[1024];
                    int len=0;
                    while((len=is.read(buffer))!=-1)
                        fos.write(buffer,0,len);
                    // The path is recorded only after the whole body has been copied, so the
                    // finally block can tell a completed download from a partial one.
                    localPath=file.getPath();
                }
            }
            catch(Exception e){}
            finally{
                if(is!=null)
                {
                    try
                    {
                        is.close();
                    }
                    catch(IOException e)
                    {}	
                }
                if(fos!=null)
                {
                    try
                    {
                        fos.close();
                    }
                    catch(IOException e)
                    {}
                }
                // A failed or interrupted download leaves localPath empty; removing the partly
                // written file stops a later call from taking it for a cache hit.
                if(localPath.length()==0&&file.exists())
                    file.delete();
            }
        }
        return localPath;
    }
    /**
     * Hashes the string's bytes in the platform default charset and renders the 16-byte digest as
     * 32 lowercase hex digits. Returns null only if the MD5 algorithm is unavailable.
     */
    public static String md5(String target)
    {
        MessageDigest digest=null;
        try
        {
            digest=MessageDigest.getInstance("MD5");
            digest.update(target.getBytes());
        }
        catch(NoSuchAlgorithmException e)
        {
            return null;
        }
        byte[] dgs=digest.digest();
        StringBuilder md5Code=new StringBuilder("");
        for(int i=0;i<dgs.length;i++)
        {
            int dg=dgs[i];
            // Java bytes are signed, so -1 becomes 255 ("ff"); values below 16 get a leading zero,
            // so 10 becomes "0a" rather than "a", keeping two digits per byte.
            if(dg<0)
                dg+=256;
            if(dg<16)
                md5Code.append("0");
            md5Code.append(Integer.toHexString(dg));
        }
        return md5Code.toString();
    }
    /**
     * Sizes the buffer from available() and fills it with one read call. Open or read failures are
     * logged and the method returns what it has, which is null if the file could not be opened; an
     * IOException from close still reaches the caller.
     */
    public static byte[] readFileBytes(String filePath) throws IOException
    {
        byte[] data=null;
        FileInputStream fis=null;
        try
        {
            fis=new FileInputStream(filePath);
            data=new byte[fis.available()];
            fis.read(data);
        }
        catch(Exception e)
        {
            Logger.e(TAG,e);
        }
        finally
        {
            if(fis!=null)
            {
                fis.close();
            }
        }
        return data;
    }
    /**
     * Returns b untouched for 0 degrees and null for a null bitmap. Otherwise it builds a rotated
     * copy, recycles the original only when a different bitmap came back, and on OutOfMemoryError
     * returns the original unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap b,int degrees)
    {
        if(degrees==0) return b;
        if(degrees!=0&& b!=null)
        {
            Matrix m=new Matrix();
            // The pivot is the bottom-right corner; createBitmap shifts the output to the rotated
            // bounds, so the pivot choice does not push content out of frame.
            m.setRotate(degrees,(float)b.getWidth(),(float)b.getHeight());
            try
            {
                Bitmap bmp=Bitmap.createBitmap(b,0,0,b.getWidth(),b.getHeight(),m,true);
                if(b!=bmp)
                {
                    b.recycle();
                    b=bmp;
                }
            }
            catch(OutOfMemoryError e)
            {}
        }
        return b;
    }
    /**
     * Uses the app's external cache directory when external storage is mounted and that directory
     * exists, otherwise the internal files directory, in both cases with a "gesture" subfolder
     * that downloadToCache creates on demand. The result is also stored in gestureDir.
     */
    public static String getGestureDir(Context context)
    {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)&&context.getExternalCacheDir()!=null)
            gestureDir=context.getExternalCacheDir().getAbsolutePath()+File.separator+"gesture";
        else
            gestureDir=context.getFilesDir().getAbsolutePath()+File.separator+"gesture";
        return gestureDir;
    }  
    public static String getCachedVerifyDir()
    {
        return verifyDir;
    }
    /**
     * When external storage is mounted and an external cache directory exists, the path is the
     * internal cache directory's "verify" subfolder, otherwise the files directory's. The result
     * is also stored in verifyDir for getCachedVerifyDir.
     */
    public static String getVerifyDir(Context context)
    {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)&&context.getExternalCacheDir()!=null)
            verifyDir=context.getCacheDir().getAbsolutePath()+File.separator+"verify";
        else
            verifyDir=context.getFilesDir().getAbsolutePath()+File.separator+"verify";
        return verifyDir;
    }
    public static String writeBytesToVerifyDir(byte[] data,Context context)
    {
        FileOutputStream fos=null;
        // Random eight-digit name: Math.random()*9+1 lies in [1,10), so times 10,000,000 the int
        // is between 10,000,000 and 99,999,999; for example 0.5 gives 55,000,000.
        String fileName=String.valueOf((int)((Math.random()*9+1)*10000000));
        String verifyDir=getVerifyDir(context);
        File dirFile=new File(verifyDir);
        if(!dirFile.exists()) dirFile.mkdirs();
        File file=new File(verifyDir,fileName);
        String filePath=null;
        try
        {
            fos=new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            fos.close();
            // The path is set only after a successful write, so any IOException leaves the return
            // value null.
            filePath=file.getPath();
        }
        catch(IOException e)
        {}
        finally
        {
            if(fos!=null)
            {
                try
                {
                    fos.close();
                }
                catch(IOException e)
                {}
            }
        }
        return filePath;
    }
    /**
     * Null until getVerifyDir runs, and reassigned on every call to it; getCachedVerifyDir returns
     * this shared value.
     */
    public static String verifyDir;
    public static String gestureDir;
}
