package mappers;

import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Turns a selection of download rows into the list the delete action takes. */
public final class FlowMapper implements Function<Object, List<InfoAndPieces>> {
    public static final FlowMapper instance = new FlowMapper();

    @Override
    @SuppressWarnings("unchecked")
    public List<InfoAndPieces> apply(Object selection) {
        return new ArrayList<>((Collection<InfoAndPieces>) selection);
    }
}
