/*
 * Starts the avatar save flow on click. It asks the owner fragment's photo picker to show itself
 * and passes a SaveImageTask that receives the chosen image's Uri.
 */
package app.album.save;

import android.view.View;

import app.photo.picker.PhotoPickerFragment;

import selbevia.obfuscator.StringDecoder;

/**
 * 点击头像保存监听
 */
public final class SaveClickListener implements View.OnClickListener {
public final  AvatarFragment owner;
public SaveClickListener(AvatarFragment avatarFragment) {
    this.owner = avatarFragment;
}
    @Override
    public final void onClick(View it) {
        AvatarFragment this$0 = owner;
        int i = AvatarFragment.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{}, "");
        PhotoPickerFragment photoPickerFragment = this$0.pickerFragment;
        if (photoPickerFragment == null) {
            StringDecoder.decode(new byte[]{}, "");
            photoPickerFragment = null;
        }
        // pickerFragment must be set before the first click, because this call dereferences it.
        photoPickerFragment.showPicker(new SaveImageTask(this$0));
    }
}
