package analysis.upload;

import android.content.Context;

// 能力配置接口
public interface AnalysisConfigProvider {
    // 根据分析log id, 产品id, 设备id获取配置信息
    String getConfig(Context context, int[] logIds,
                     String productId, String deviceId);
}
