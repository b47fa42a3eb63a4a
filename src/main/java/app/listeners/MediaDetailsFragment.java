package app.listeners;

import androidx.fragment.app.Fragment;

public class MediaDetailsFragment extends Fragment {
    public static class MovieDetailsHolder {
        public static class FeaturedHolder {
        }
    }
}
