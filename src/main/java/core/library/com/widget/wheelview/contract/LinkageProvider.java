package core.library.com.widget.wheelview.contract;

import java.util.List;

/**
 * The items of a three-level linked picker: each level's items depend on the picks above it.
 */
public interface LinkageProvider {
    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);
}
