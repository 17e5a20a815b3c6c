/*
 * Gives callers a handle on one API. It keeps the application context, the spec, the options and
 * the exception mapper that ApiManager and CallDispatch use when a call's client is built or its
 * result fails. Every handle shares the process-wide ApiManager.
 */
package apiclient;

import android.content.Context;

import java.util.function.Function;

import apicall.ApiManager;

/** A caller's handle on an API: its calls go to the process's ApiManager. */
public class ApiClient<O extends ApiSpec.Options> {
    public final Context context;
    public final ApiSpec<O> spec;
    public final O options;
    public final ApiManager apiManager;
    /** Gives the exception that a failed call's result fails with. */
    public final Function<Exception, Exception> exceptionMapper;

    public ApiClient(Context context, ApiSpec<O> spec, O options, Settings settings) {
        // Keeping the application context rather than the given one means a handle does not keep
        // an Activity alive.
        this.context = context.getApplicationContext();
        this.spec = spec;
        this.options = options;
        this.apiManager = ApiManager.getInstance();
        // Settings cannot be made outside this class, so the mapper here is always the one from
        // DEFAULT.
        this.exceptionMapper = settings.exceptionMapper;
    }

    public static final class Settings {
        /** Calls fail with the exception that failed them. */
        public static final Settings DEFAULT = new Settings(exception -> exception);

        public final Function<Exception, Exception> exceptionMapper;

        /**
         * Private, so DEFAULT is the only Settings instance.
         */
        private Settings(Function<Exception, Exception> exceptionMapper) {
            this.exceptionMapper = exceptionMapper;
        }
    }
}
