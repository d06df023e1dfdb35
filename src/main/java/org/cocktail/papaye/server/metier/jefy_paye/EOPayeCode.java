package org.cocktail.papaye.server.metier.jefy_paye;

import com.webobjects.eocontrol.EOEditingContext;

import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

// Code de paye (taux, assiette, plafond) ; son parametre en vigueur porte la valeur.
public class EOPayeCode {

	private String pcodCode;
	private PayeParam parametreValide;

	public EOPayeCode(String pcodCode) {
		this.pcodCode = pcodCode;
	}

	public String pcodCode() {
		return pcodCode;
	}

	// null quand le code n'a pas de parametre
	public PayeParam parametreValide() {
		return parametreValide;
	}

	public void setParametreValide(PayeParam parametreValide) {
		this.parametreValide = parametreValide;
	}

	// null quand le code n'est pas dans l'editing context
	public static EOPayeCode rechercherCode(EOEditingContext editingContext, String code) {
		for (Object objet : editingContext.registeredObjects()) {
			if (objet instanceof EOPayeCode && ((EOPayeCode)objet).pcodCode().equals(code))
				return (EOPayeCode)objet;
		}
		return null;
	}
}
