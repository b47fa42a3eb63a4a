/*
 * Saves the owning presenter's current history record through the API client's history repository
 * when run. Both mode branches make the same call, so the mode does not change the result.
 */
package player.dialog;

import com.solvevia.data.local.entity.History;

import repository.ApiClient;
import consumers.ErrorConsumer;

public final class HistorySaveTask implements ErrorConsumer {

    public final int mode;

    public final ListItemPresenter.ListItemHolder owner;

    public HistorySaveTask(final ListItemPresenter.ListItemHolder f_owner, final int m) {
        this.mode = m;
        this.owner = f_owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The history is read when run() executes, so the task saves whatever record the
                // presenter holds at that moment, not at construction.
                owner.presenter.apiClient.historyRepository.saveHistory(owner.presenter.history);
                break;
            default:
                owner.presenter.apiClient.historyRepository.saveHistory(owner.presenter.history);
                break;
        }
    }
}
