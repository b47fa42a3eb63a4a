/*
 * A runnable that writes one record from a featured item's adapter to the local database. Mode 0
 * inserts the adapter's current anime through animeDao, and any other mode inserts its current
 * history entry through historyDao. The adapter fields must be set before run is called.
 */
package app.listeners;

import com.solvevia.data.local.entity.Animes;
import com.solvevia.data.local.entity.History;

import repository.ApiClient;

public final class CacheSaveTask implements ri.a_2 {
	public final int mode;
	public final FeaturedAdapter.FeaturedItemHolder owner;

	public CacheSaveTask(FeaturedAdapter.FeaturedItemHolder featuredItemHolder, int i) {
		this.mode =i;
		this.owner = featuredItemHolder;
	}

	@Override
	public final void run() {

		switch (mode) {
			case 0: {
				FeaturedAdapter adapter = this.owner.owner;
				ApiClient tMDimgs = adapter.apiClient;
				Animes anime = adapter.anime;
				tMDimgs.animeDao.insert(anime);

				break;
			}

			default:{
				FeaturedAdapter adapter = this.owner.owner;
				ApiClient tMDimgs = adapter.apiClient;
				History history = adapter.history;
				tMDimgs.historyDao.insert(history);
				break;
			}
		}
	}
}
