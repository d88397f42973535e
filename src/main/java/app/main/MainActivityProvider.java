package app.main;

import com.tepmex.localtts.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one of three values held by the activity, chosen by kind: 0 its view model store, 1 its
 * default view model factory, and any other value its default creation extras.
 */
public final class MainActivityProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity mainActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return mainActivity.getViewModelStore();
            case 1:
                return mainActivity.getDefaultViewModelProviderFactory();
            default:
                return mainActivity.getDefaultViewModelCreationExtras();
        }
    }
}
