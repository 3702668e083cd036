package locationapi;

import com.velnodor.domain.location.model.LocationInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Reverse geocoding: the city at a longitude and latitude.
 */
public interface LocationService {
    @GET("api/location/city.json")
    Observable<LocationInfo> getLocationCity(@Query("lng") String longitude, @Query("lat") String latitude);
}
