/*
 * Exposes a TelnedorVideoView accessor as a no-argument Kotlin function and returns what the
 * accessor returns for the captured view. Type 0 calls startButtonOf and any other value calls
 * pointOf.
 */
package ui.video.callback;

import com.zalleren.android.business.product.video.videoView.TelnedorVideoView;

import kotlin.jvm.functions.Function0;

public final class TelnedorVideoViewInvoker implements Function0 {
    // Selects which view callback is invoked
    public final int type;
    public final TelnedorVideoView videoView;

    public TelnedorVideoViewInvoker(TelnedorVideoView telnedorVideoView, int i) {
        this.type = i;
        this.videoView = telnedorVideoView;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TelnedorVideoView.startButtonOf(this.videoView);
            default:
                return TelnedorVideoView.pointOf(this.videoView);
        }
    }
}
