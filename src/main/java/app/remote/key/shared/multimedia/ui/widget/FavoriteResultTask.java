package app.remote.key.shared.multimedia.ui.widget;

import com.draroren.ag35.remotekey.multimedia.ui.musicplayer.MusicPlayerActivity3;
import com.selrotro.lib.smart.assistant.R;

import java.util.HashMap;

import selbevia.obfuscator.StringDecoder;

/** Shows the QQ Music app's favourite answer on the player page: a full heart for a favourite song, else an empty one. */
public class FavoriteResultTask implements Runnable {
    private final MusicPlayerActivity3 page;
    private final HashMap<String, Object> answer;

    public FavoriteResultTask(MusicPlayerActivity3 page, HashMap<String, Object> answer) {
        this.page = page;
        this.answer = answer;
    }

    @Override
    public void run() {
        boolean favorite = Boolean.parseBoolean(String.valueOf(answer.get(StringDecoder.decode(new byte[]{}, ""))));
        page.collectState = favorite ? R.drawable.collect_on : R.drawable.collect_off;
        page.ivCollect.setImageResource(page.collectState);
    }
}
