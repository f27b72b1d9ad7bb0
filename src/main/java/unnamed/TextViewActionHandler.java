package unnamed;

import android.widget.TextView;

import app.assistant.client.core.feature.map.MapPageHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selbevia.obfuscator.StringDecoder;

public final class TextViewActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Resets the map page
                TextView it = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapPageHolder holder = (MapPageHolder) this.target;
                String placeholder = MapPageHolder.placeholder;
                holder.hideDetailPanel();
                ((MapPageHolder) this.target).clearSelection();
                ((MapPageHolder) this.target).clearPoiMarkers();
                ((MapPageHolder) this.target).setPanelVisibility(0);
                ((MapPageHolder) this.target).dismissListPopup();
                break;
            }
            case 1: {
                TextView it2 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapPageHolder holder = (MapPageHolder) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = MapPageHolder.placeholder;
                holder.searchPoiByKeyword$app_release(keyword);
                ((MapPageHolder) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 2: {
                TextView it3 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapPageHolder holder = (MapPageHolder) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = MapPageHolder.placeholder;
                holder.searchPoiByKeyword$app_release(keyword);
                ((MapPageHolder) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 3: {
                TextView it4 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapPageHolder holder = (MapPageHolder) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = MapPageHolder.placeholder;
                holder.searchPoiByKeyword$app_release(keyword);
                ((MapPageHolder) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 4: {
                TextView it5 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapPageHolder holder = (MapPageHolder) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = MapPageHolder.placeholder;
                holder.searchPoiByKeyword$app_release(keyword);
                ((MapPageHolder) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 5: {
                TextView it6 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapPageHolder holder = (MapPageHolder) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = MapPageHolder.placeholder;
                holder.searchPoiByKeyword$app_release(keyword);
                ((MapPageHolder) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            case 6: {
                TextView it7 = (TextView) obj;
                StringDecoder.decode(new byte[]{}, "");
                MapPageHolder holder = (MapPageHolder) this.target;
                String keyword = StringDecoder.decode(new byte[]{}, "");
                String placeholder = MapPageHolder.placeholder;
                holder.searchPoiByKeyword$app_release(keyword);
                ((MapPageHolder) this.target).poiType = StringDecoder.decode(new byte[]{}, "");
                break;
            }
            default:
                throw null;
        }
        return Unit.INSTANCE;
    }

    public TextViewActionHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
