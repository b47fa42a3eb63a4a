package com.solvevia.ui.downloadmanager.ui.browser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The in-app browser: the page shown and its loading state, which the browser screen observes.
 */
public class BrowserViewModel extends ViewModel {

    public enum PageState { PAGE_STARTED, PAGE_FINISHED }

    /** The page shown; url is null before the first load. */
    public static class Page {
        public String url;
    }

    public final Page page = new Page();
    public final MutableLiveData<PageState> pageState = new MutableLiveData<>();

    /** Called by the web view client as a page starts loading. */
    public void onPageStarted(String url) {
        page.url = url;
        pageState.setValue(PageState.PAGE_STARTED);
    }

    /** Called by the web view client once the page has loaded. */
    public void onPageFinished(String url) {
        page.url = url;
        pageState.setValue(PageState.PAGE_FINISHED);
    }
}
