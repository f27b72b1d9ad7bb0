/*
 * Turns a played track into a play-history report and passes the same track on unchanged, as a
 * step in an androidx Function chain. `apply` fills a HashMap with user-session values (nickname,
 * app name, Android id) and track fields, then picks a MusicRepository history call by the track's
 * category. It enqueues that Retrofit call with an AlbumResponseCallback and returns at once. The
 * map shape differs between the two-level category branches: the outer else branch maps the source
 * name, adds either track or album fields, and trims the web URL.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.HashMap;

import androidx.arch.core.util.Function;

import app.music.api.MusicRepository;
import app.music.api.ValueMapper;
import app.ota.util.Logger2;
import app.common.util.CommonUtils;
import app.user.session.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;

import selbevia.obfuscator.StringDecoder;

// 播放歌曲上报歌曲播放历史
public final class TrackPlayReporter<I, O> implements Function {
    /**
     * Runs once per item passed through the Function. It does not wait for the report, so failures
     * show up only in AlbumResponseCallback.
     */
    @Override
    public final Object apply(Object o) {
        // The input must be a CommTrackBean; any other type makes this cast throw
        // ClassCastException before any request is built.
        CommTrackBean commTrackBean = (CommTrackBean) o;
        PlayerRepository playerRepository = PlayerRepository.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Assigned in every one of the three branches below, so it is always set by the time
        // enqueue runs.
        Call<ApiResponse<String>> historyCall;
        // Intrinsics.areEqual is Kotlin's null-tolerant equals. This branch runs only when the
        // category matches neither of the two compared values; matching either one goes to the
        // final else branch.
        if (!Intrinsics.areEqual(commTrackBean.getCatagory(), StringDecoder.decode(new byte[]{}, ""))
                && !Intrinsics.areEqual(commTrackBean.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {
            // Inside the first branch, a third category value sends the report to getMusicHistory;
            // any other category falls to getRadioHistory with the same map layout.
            if (Intrinsics.areEqual(commTrackBean.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {

                // Each branch builds its own fresh map, so no entries carry over between calls or
                // between branches.
                HashMap params = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
                String nicknameKey = StringDecoder.decode(new byte[]{}, "");
                String nickname = UserSession.getInstance(null).getNickname();
                StringDecoder.decode(new byte[]{}, "");
                params.put(nicknameKey, nickname);
                String appNameKey = StringDecoder.decode(new byte[]{}, "");
                String appName = UserSession.getInstance(null).appName;
                StringDecoder.decode(new byte[]{}, "");
                params.put(appNameKey, appName);
                // Adds one fixed key/value pair that does not depend on the session or the track.
                params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                String androidIdKey = StringDecoder.decode(new byte[]{}, "");
                String androidId = UserSession.getInstance(null).androidId;
                StringDecoder.decode(new byte[]{}, "");
                params.put(androidIdKey, androidId);
                String sourceKey = StringDecoder.decode(new byte[]{}, "");
                String source = commTrackBean.getSource();
                // The source goes in through CommonUtils.putDecodedMapEntry here, not a plain put,
                // unlike the ValueMapper path in the last branch.
                CommonUtils.putDecodedMapEntry(new byte[]{}, "", source, params, sourceKey);
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String id = commTrackBean.getId();
                StringDecoder.decode(new byte[]{}, "");
                params.put(idKey, id);
                String titleKey = StringDecoder.decode(new byte[]{}, "");
                String trackTitle = commTrackBean.getTrackTitle();
                StringDecoder.decode(new byte[]{}, "");
                params.put(titleKey, trackTitle);
                String coverUrlKey = StringDecoder.decode(new byte[]{}, "");
                String trackCoverUrlSmall = commTrackBean.getTrackCoverUrlSmall();
                StringDecoder.decode(new byte[]{}, "");
                params.put(coverUrlKey, trackCoverUrlSmall);
                // Logs the small cover URL with a prefix; only this getMusicHistory branch logs
                // it.
                Logger2.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), commTrackBean.getTrackCoverUrlSmall()));
                String webUrlKey = StringDecoder.decode(new byte[]{}, "");
                String tackWebUrl = commTrackBean.getTackWebUrl();
                StringDecoder.decode(new byte[]{}, "");
                params.put(webUrlKey, tackWebUrl);
                String announcerNameKey = StringDecoder.decode(new byte[]{}, "");
                String announcerName = commTrackBean.getAnnouncerName();
                StringDecoder.decode(new byte[]{}, "");
                params.put(announcerNameKey, announcerName);
                // These three keys are always sent with empty-string values, so the map keeps the
                // same key set whatever the track holds.
                params.put(StringDecoder.decode(new byte[]{}, ""), "");
                params.put(StringDecoder.decode(new byte[]{}, ""), "");
                params.put(StringDecoder.decode(new byte[]{}, ""), "");
                // String concatenation turns the duration into text, e.g. a duration of 215 is
                // sent as "215".
                params.put(StringDecoder.decode(new byte[]{}, ""), "" + commTrackBean.getDuration());

                // Creating the Call sends nothing yet; the request starts only at enqueue below.
                historyCall = MusicRepository.INSTANCE.getMusicHistory(params);

            } else {

                // Same entries in the same order as the getMusicHistory branch, minus the
                // cover-URL log line; a key change in one branch must be copied here to keep both
                // reports alike.
                HashMap params = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
                String nicknameKey = StringDecoder.decode(new byte[]{}, "");
                String nickname = UserSession.getInstance(null).getNickname();
                StringDecoder.decode(new byte[]{}, "");
                params.put(nicknameKey, nickname);
                String appNameKey = StringDecoder.decode(new byte[]{}, "");
                String appName = UserSession.getInstance(null).appName;
                StringDecoder.decode(new byte[]{}, "");
                params.put(appNameKey, appName);
                params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                String androidIdKey = StringDecoder.decode(new byte[]{}, "");
                String androidId = UserSession.getInstance(null).androidId;
                StringDecoder.decode(new byte[]{}, "");
                params.put(androidIdKey, androidId);
                String sourceKey = StringDecoder.decode(new byte[]{}, "");
                String source = commTrackBean.getSource();
                CommonUtils.putDecodedMapEntry(new byte[]{}, "", source, params, sourceKey);
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String id = commTrackBean.getId();
                StringDecoder.decode(new byte[]{}, "");
                params.put(idKey, id);
                String titleKey = StringDecoder.decode(new byte[]{}, "");
                String trackTitle = commTrackBean.getTrackTitle();
                StringDecoder.decode(new byte[]{}, "");
                params.put(titleKey, trackTitle);
                String coverUrlKey = StringDecoder.decode(new byte[]{}, "");
                String trackCoverUrlSmall = commTrackBean.getTrackCoverUrlSmall();
                StringDecoder.decode(new byte[]{}, "");
                params.put(coverUrlKey, trackCoverUrlSmall);
                String webUrlKey = StringDecoder.decode(new byte[]{}, "");
                String tackWebUrl = commTrackBean.getTackWebUrl();
                StringDecoder.decode(new byte[]{}, "");
                params.put(webUrlKey, tackWebUrl);
                String announcerNameKey = StringDecoder.decode(new byte[]{}, "");
                String announcerName = commTrackBean.getAnnouncerName();
                StringDecoder.decode(new byte[]{}, "");
                params.put(announcerNameKey, announcerName);
                params.put(StringDecoder.decode(new byte[]{}, ""), "");
                params.put(StringDecoder.decode(new byte[]{}, ""), "");
                params.put(StringDecoder.decode(new byte[]{}, ""), "");
                params.put(StringDecoder.decode(new byte[]{}, ""), "" + commTrackBean.getDuration());

                // The remaining categories of the first branch are reported through the radio
                // history endpoint.
                historyCall = MusicRepository.INSTANCE.getRadioHistory(params);
            }
        } else {

            // Reached when the category matches one of the two values tested first; this map is
            // built differently from the ones above.
            HashMap params = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
            String nicknameKey = StringDecoder.decode(new byte[]{}, "");
            String nickname = UserSession.getInstance(null).getNickname();
            StringDecoder.decode(new byte[]{}, "");
            params.put(nicknameKey, nickname);
            String appNameKey = StringDecoder.decode(new byte[]{}, "");
            // This branch reads app name and Android id through getters, where the branches above
            // read the fields directly.
            String appName = UserSession.getInstance(null).getAppName();
            StringDecoder.decode(new byte[]{}, "");
            params.put(appNameKey, appName);
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            String androidIdKey = StringDecoder.decode(new byte[]{}, "");
            String androidId = UserSession.getInstance(null).getAndroidId();
            StringDecoder.decode(new byte[]{}, "");
            params.put(androidIdKey, androidId);
            String sourceKey = StringDecoder.decode(new byte[]{}, "");
            String source = commTrackBean.getSource();
            StringDecoder.decode(new byte[]{}, "");
            // Here the raw source is first converted by ValueMapper.mapSourceName before being
            // stored.
            params.put(sourceKey, ValueMapper.mapSourceName(source));
            // Only one of these two inner cases adds item fields: one adds track id, title and
            // small cover, the other adds album id, title and small cover. A category matching
            // neither adds none of them, so the request carries only session, source, URL,
            // announcer and trailing fields.
            if (Intrinsics.areEqual(commTrackBean.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {
                String idKey = StringDecoder.decode(new byte[]{}, "");
                String id = commTrackBean.getId();
                StringDecoder.decode(new byte[]{}, "");
                params.put(idKey, id);
                String titleKey = StringDecoder.decode(new byte[]{}, "");
                String trackTitle = commTrackBean.getTrackTitle();
                StringDecoder.decode(new byte[]{}, "");
                params.put(titleKey, trackTitle);
                String coverUrlKey = StringDecoder.decode(new byte[]{}, "");
                String trackCoverUrlSmall = commTrackBean.getTrackCoverUrlSmall();
                StringDecoder.decode(new byte[]{}, "");
                params.put(coverUrlKey, trackCoverUrlSmall);
                commTrackBean.getId();
                StringDecoder.decode(new byte[]{}, "");
            } else if (Intrinsics.areEqual(commTrackBean.getCatagory(), StringDecoder.decode(new byte[]{}, ""))) {
                String albumIdKey = StringDecoder.decode(new byte[]{}, "");
                String albumId = commTrackBean.getAlbumId();
                StringDecoder.decode(new byte[]{}, "");
                params.put(albumIdKey, albumId);
                String albumTitleKey = StringDecoder.decode(new byte[]{}, "");
                String albumTitle = commTrackBean.getAlbumTitle();
                StringDecoder.decode(new byte[]{}, "");
                params.put(albumTitleKey, albumTitle);
                String albumCoverUrlKey = StringDecoder.decode(new byte[]{}, "");
                String albumCoverUrlSmall = commTrackBean.getAlbumCoverUrlSmall();
                StringDecoder.decode(new byte[]{}, "");
                params.put(albumCoverUrlKey, albumCoverUrlSmall);
                commTrackBean.getAlbumId();
                StringDecoder.decode(new byte[]{}, "");
            }

            // The web URL may be rewritten before it is stored, so this local is reassigned below.
            String tackWebUrl = commTrackBean.getTackWebUrl();
            StringDecoder.decode(new byte[]{}, "");
            // The rewrite happens only when the URL contains the tested substring, matched
            // case-sensitively because ignoreCase is false.
            if (StringsKt.contains(tackWebUrl, StringDecoder.decode(new byte[]{}, ""), false)) {
                StringDecoder.decode(new byte[]{}, "");
                // StringsKt.replace swaps every occurrence of the first substring for the second,
                // not only the first one.
                String replacedUrl = StringsKt.replace(tackWebUrl, StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), false);
                StringDecoder.decode(new byte[]{}, "");
                // Keeps only the text before the first match of the cut marker in the replaced
                // URL. For example, "abcXdef" with the marker "X" found at index 3 becomes "abc".
                tackWebUrl = replacedUrl.subSequence(0, StringsKt.indexOf(replacedUrl, StringDecoder.decode(new byte[]{}, ""), 0, false)).toString();
            }
            String webUrlKey = StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            params.put(webUrlKey, tackWebUrl);
            String announcerNameKey = StringDecoder.decode(new byte[]{}, "");
            String announcerName = commTrackBean.getAnnouncerName();
            StringDecoder.decode(new byte[]{}, "");
            params.put(announcerNameKey, announcerName);
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
            // The duration is sent as text here too, the same way as in the other two branches.
            params.put(StringDecoder.decode(new byte[]{}, ""), "" + commTrackBean.getDuration());

            // This branch also reports through getRadioHistory, whatever its inner category case
            // was.
            historyCall = MusicRepository.INSTANCE.getRadioHistory(params);
        }

        // enqueue runs the request asynchronously on Retrofit's executor, and
        // AlbumResponseCallback receives the result later; apply has already returned by then.
        historyCall.enqueue(new AlbumResponseCallback());
        // The bean is returned as it came in, so the next step of the chain still gets the played
        // track.
        return commTrackBean;
    }
}
