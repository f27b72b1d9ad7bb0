package app.db.query.cursor;

import app.core.orm.Table;

import android.database.Cursor;

import java.util.List;

public class CursorQuery<T> extends BaseQuery<T> {

    public final QuerySource<T> source;

    /**
     * Creates a query of the target type through a {@link QuerySource}.
     *
     * @param metadata - metadata of the target type
     * @param sql - raw SQL or sql template
     * @param args - args to apply into sql
     * @param <T> - type of the target type
     * @return query of the target type
     */
    public static <T> CursorQuery<T> create(Table<T, ?> metadata, String sql, Object[] args) {
        // -1 for both indexes means the args hold no limit or offset value.
        return create(metadata, sql, args, -1, -1);
    }

    /**
     * Creates a query of the target type through a {@link QuerySource}.
     *
     * @param metadata - metadata of the target type
     * @param sql - raw SQL or sql template
     * @param args - args to apply into sql
     * @param indexLimit - index of limit in the arg-array
     * @param indexOffset - index of the offset in the arg-array
     * @param <T> - type of the target type
     * @return query of the target type
     */
    public static <T> CursorQuery<T> create(Table<T, ?> metadata, String sql, Object[] args, int indexLimit, int indexOffset) {
        // indexLimit and indexOffset are positions in args. QueryBuilder produces them as the last
        // one or two entries.
        return new QuerySource<T>(metadata, sql, QueryArgs.of(args), indexLimit, indexOffset).build();
    }

    public CursorQuery(QuerySource<T> source, Table<T, ?> metadata, String sql, String[] args, int indexLimit, int indexOffset) {
        super(metadata, sql, args, indexLimit, indexOffset);
        this.source = source;
    }

    /**
     * Each call runs the query again against the database; prepare() always comes first.
     */
    public List<T> getResults() {
        prepare();
        Cursor cursor = table.getDatabase().query(sql, args);
        return resultMapper.map(cursor);
    }

}
