package app.ui.home;

import androidx.fragment.app.Fragment;

public class DetailsFragment extends Fragment {
}
