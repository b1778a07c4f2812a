package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obraren.database.bean.CityInfo;

import java.util.List;

/** The city store's queries; every list comes in code order. */
@Dao
public interface DatabaseDao {
    @Query("SELECT COUNT(*) FROM city")
    int count();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CityInfo> cities);

    @Query("SELECT * FROM city WHERE cityCode = :cityCode")
    CityInfo queryCity(String cityCode);

    /** One row a province, named after it, with the lowest code in it. */
    @Query("SELECT MIN(cityCode) AS cityCode, province AS name__cn, province AS district_cn, province"
            + " FROM city GROUP BY province ORDER BY cityCode")
    List<CityInfo> queryProvinces();

    /** The province's cities: the rows that head their own district. */
    @Query("SELECT * FROM city WHERE province = :province AND name__cn = district_cn ORDER BY cityCode")
    List<CityInfo> queryCitiesOf(String province);

    /** The rows of the named districts: each district's city and the places in it. */
    @Query("SELECT * FROM city WHERE district_cn IN (:districts) ORDER BY cityCode")
    List<CityInfo> queryDistricts(String[] districts);

    @Query("SELECT * FROM city WHERE name__cn IN (:names) ORDER BY cityCode")
    List<CityInfo> queryCities(String[] names);

    @Query("SELECT * FROM city WHERE name__cn LIKE '%' || :keyword || '%' ORDER BY cityCode")
    List<CityInfo> searchCities(String keyword);
}
