/*
 * Handles the submit click on the category screen. It collects the activity's categories whose
 * ifselect is 1, and when exactly six are selected it builds a CatagorySubmitBean with the
 * session's app name and nickname and one ClassifyInfo for each selected category. It then
 * serializes the bean to JSON and posts it through MusicApi.submitClassify. A
 * CategoryFinishCallback built for the same activity handles the response.
 */
package app.category.set.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.manager.bean.CatagorySubmitBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.ui.catagoryset.CatagorySetActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.music.api.MusicApi;
import app.music.api.MusicRepository;
import app.music.callback.PlayerRepository;
import app.user.session.UserSession;
import app.album.appbar.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import selbevia.obfuscator.StringDecoder;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * Supplies the category list and the view model, and acts as the owner when the submit
     * response is observed.
     */
    public final CatagorySetActivity activity;

    public SubmitClickListener(CatagorySetActivity catagorySetActivity) {
        this.activity = catagorySetActivity;
    }

    @Override
    public final void onClick(View view) {
        CatagorySetActivity catagorySetActivity = this.activity;
        int defaultIndex = CatagorySetActivity.DEFAULT_INDEX;
        StringDecoder.decode(new byte[]{}, "");
        Iterable iterable = catagorySetActivity.categories;
        ArrayList selected = new ArrayList();
        // A single pass keeps the categories in list order. If there are eight categories and six
        // of them have ifselect 1, the selected list holds those six in their original order.
        Iterator iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();
            CommCategory commCategory = (CommCategory) next;
            boolean isSelected = commCategory.getIfselect() == 1;
            if (isSelected) {
                selected.add(next);
            }
        }

        // The selection is submitted only when exactly six categories are chosen.
        if (selected.size() == 6) {
            // Throws a NullPointerException when the activity has no view model, before any
            // request is built.
            Objects.requireNonNull(catagorySetActivity.getViewModel());
            StringDecoder.decode(new byte[]{}, "");
            PlayerRepository playerRepository = PlayerRepository.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            CatagorySubmitBean catagorySubmitBean = new CatagorySubmitBean();
            catagorySubmitBean.setAppId(UserSession.getInstance(null).appName);
            catagorySubmitBean.setUserId(UserSession.getInstance(null).getNickname());
            ArrayList<CatagorySubmitBean.ClassifyInfo> classifiesList = new ArrayList();
            ArrayList selectedList = selected;
            Iterator selectedIterator = selectedList.iterator();

            // Each pass copies one selected category into classifiesList. When the iterator runs
            // out, the first branch sends the request once and breaks, so all six entries are in
            // the bean before it is serialized.
            while (true) {
                if (!selectedIterator.hasNext()) {
                        catagorySubmitBean.setClassifies(classifiesList);
                    String jsonString = JsonUtils.toJson(catagorySubmitBean);

                    CommonUtils.showDecodedResult(new byte[]{}, "", jsonString, 5);

                    MusicRepository repository = MusicRepository.INSTANCE;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    MusicApi api = MusicRepository.musicApi;

                    // The repository's shared request parameters are sent in the call together
                    // with the JSON body.
                    Map<String, String> hmap = repository.buildParams();

                    StringDecoder.decode(new byte[]{}, "");
                    RequestBody requestBody = RequestBody.create(MediaType.get(StringDecoder.decode(new byte[]{}, "")),
                            jsonString);
                    StringDecoder.decode(new byte[]{}, "");

                        // The response is not awaited here. It reaches CategoryFinishCallback
                        // through observe, with the activity passed as owner.
                        api.submitClassify(hmap, requestBody).observe(activity, new CategoryFinishCallback(activity));
                    break;
                }

                Object item = selectedIterator.next();
                CommCategory selectedCategory = (CommCategory) item;

                CatagorySubmitBean.ClassifyInfo catagorySubmitClassifyInfo = new CatagorySubmitBean.ClassifyInfo();

                catagorySubmitClassifyInfo.setId(selectedCategory.getCategoryId());
                catagorySubmitClassifyInfo.setCategory_name(selectedCategory.getCategoryName());
                // Each category is sent with its middle-size cover URL.
                catagorySubmitClassifyInfo.setCover_url(selectedCategory.getCoverUrlMiddle());
                classifiesList.add(catagorySubmitClassifyInfo);
            }
        }

    }
}
