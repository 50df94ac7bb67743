package app.facebook.report;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

/**
 * Graph request callback that hands the response and the stored payload to one of two report
 * handlers.
 */
public final class FacebookRequestCallback implements GraphRequest.Callback {
    // Selects which report handler receives the response
    public final int type;
    /**
     * Must be an InstrumentData for type 0 and an ArrayList for any other type, or onCompleted
     * throws ClassCastException.
     */
    public final Object payload;

    public FacebookRequestCallback(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.type) {
            // case 0 (ExceptionAnalyzer's report upload) and the default case (ErrorReportHandler's) called
            // the Facebook SDK's private lambdas, which no served package exposes: dropped.
        }
    }
}
