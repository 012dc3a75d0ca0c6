package life.league.core.model.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Profile: the signed-in user's location is read through User.location and User.locations. */
public class UserTest {

    @Test
    public void anAssignedLocationIsKeptInLocationAndLocations() {
        User user = new User();
        Location home = new Location();
        home.setCity("Edmonton");

        user.setLocation(home);

        assertEquals(home, user.getLocation());
        assertEquals(home, user.getLocations().get(0));
    }
}
