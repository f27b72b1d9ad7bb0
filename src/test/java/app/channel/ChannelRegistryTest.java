package app.channel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChannelRegistryTest {

    @Test
    public void onlyTheHkChannelSelectsTheWalletApp() {
        ChannelRegistry.setChannel("hk");
        assertEquals("hk.alipay.wallet", ChannelRegistry.channelApps.get(0).packageName);
        ChannelRegistry.setChannel("");
        assertEquals("com.eg.android.AlipayGphone", ChannelRegistry.channelApps.get(0).packageName);
    }
}
