/*
 * Runs the inherited setup and then the inherited effectuerCalcul with rate code TXSLVINP,
 * base-rate code ASSLVINP and the uncapped monthly BSMois as base, returning resultats();
 * exceptions propagate unchanged.
 */
import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationArtiste;

//SOLIDARITE VIEILLESSE
// Cotisation assise sur le BSMois

public class Intermittent_SolidariteVieillesse_Patronale extends CalculCotisationArtiste {

	//	 constantes
    private static String TAUX = "TXSLVINP";
    private static String TAUX_ASSIETTE = "ASSLVINP";

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);
			effectuerCalcul(TAUX, TAUX_ASSIETTE, preparation().payeBssmois());

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}
}
