package app.music.remote;

import o00000o0.OooOoO0.OooO0OO.OooO00o.OooO00o.OooO00o.OooOO0O;

public final class ActiveBridge extends OooOO0O {}
