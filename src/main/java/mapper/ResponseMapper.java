package mapper;

import com.solvevia.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

/** Maps a stored query result for the screens. */
public final class ResponseMapper {

    /** A missing list becomes an empty one. */
    public static final Function<List<Stream>, List<Stream>> UNWRAP =
            list -> list == null ? Collections.emptyList() : list;

    private ResponseMapper() {
    }
}
